/*
 * Form for a day widget's event text and date, kept in step with DayWidgetConfActivity.
 * newInstance packs an optional DayContentEntity into the arguments, and initView unpacks it to
 * prefill the text field and date label. A text watcher and a date picker dialog then each push
 * the current content, date and style to the activity's setupPreviewInfo. The style is only read
 * from the arguments and passed along unchanged.
 */
package com.draravik.dorawidget.widgets.day

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.datetime.datePicker
import com.draravik.dorawidget.base.BaseFragment
import com.draravik.dorawidget.database.data.content.DayContentEntity
import com.draravik.dorawidget.databinding.FragmentDayWidgetConfBinding
import com.draravik.dorawidget.utils.millis2String
import java.util.Calendar

class DayWidgetConfFragment: BaseFragment<FragmentDayWidgetConfBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(dayContentEntity: DayContentEntity?) =
            DayWidgetConfFragment().apply {
                arguments = Bundle().apply {
                    // A null entity is stored as well; initView then skips the prefill.
                    putParcelable("data", dayContentEntity)
                }
            }
    }

    private var mContent: String? = null
    private var mDate: Long? = null
    private var mStyle: Int? = null

    override fun initView() {
        arguments?.getParcelable<DayContentEntity?>("data")?.let { dayContentEntity->
            mContent = dayContentEntity.content
            binding.widgetDayContentEt.setText(mContent)
            mDate = dayContentEntity.date
            // Shown as yyyy-MM-dd; the label stays blank when the entity has no date.
            binding.widgetDayDateTv.text = mDate?.millis2String("yyyy-MM-dd")
            mStyle = dayContentEntity.style
        }

        binding.widgetDayContentEt.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Sends the new text s directly, because mContent is only updated afterwards in
            // afterTextChanged.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (requireActivity() is DayWidgetConfActivity) {
                    (requireActivity() as DayWidgetConfActivity).setupPreviewInfo(s.toString(), mDate, mStyle)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                mContent = s.toString()
            }

        })
        binding.widgetDayDateTv.setOnClickListener {
            // The picker opens on the chosen date, or on today when none is set yet.
            MaterialDialog(requireContext()).show {
                datePicker(
                    currentDate = Calendar.getInstance().apply { timeInMillis = mDate ?: System.currentTimeMillis() }
                ) { _, datetime ->
                    if (requireActivity() is DayWidgetConfActivity) {
                        // Keeps the picked day's millis, updates the label and pushes it to the
                        // preview.
                        mDate = datetime.timeInMillis
                        binding.widgetDayDateTv.text = mDate?.millis2String("yyyy-MM-dd")
                        (requireActivity() as DayWidgetConfActivity).setupPreviewInfo(mContent, mDate, mStyle)
                    }
                }
            }
        }
    }

    /**
     * Nothing to load here, since all setup happens in initView from the arguments.
     */
    override fun initData() {

    }
}
