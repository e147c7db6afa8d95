/*
 * Holds the form's current text, size and colour in three fields, seeded from the argument entity
 * or the defaults. It sends all three to the host activity through setupPreview whenever the text
 * watcher, the size seek bar or a colour tap changes one of them. initView does all the wiring,
 * and initData loads nothing.
 */
package com.draravik.dorawidget.widgets.text

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.draravik.dorawidget.base.BaseFragment
import com.draravik.dorawidget.database.data.content.TextContentEntity
import com.draravik.dorawidget.databinding.FragmentWidgetTextConfigurationBinding
import com.draravik.dorawidget.helper.seekbar.NewDiscreteSeekBar
import com.draravik.dorawidget.utils.OnItemClickListener
import com.draravik.dorawidget.utils.initColor
import com.draravik.dorawidget.widgets.background.WidgetBackgroundAdapter
import com.draravik.dorawidget.widgets.background.WidgetBackgroundAdapter.WidgetBackgroundBean

/**
 * Form for the text widget: text, text size and text colour. Each change is pushed to
 * TextWidgetConfigurationActivity for the preview and the save.
 */
class WidgetTextConfigurationFragment : BaseFragment<FragmentWidgetTextConfigurationBinding>() {

    companion object {
        /**
         * Argument key under which newInstance stores the entity.
         */
        const val DATA = "data"

        /**
         * Same fallbacks as TextWidget uses for a row without size or colour.
         */
        const val DEFAULT_TEXT_SIZE = 14
        val DEFAULT_TEXT_COLOR = Color.parseColor("#21221F")

        @JvmStatic
        fun newInstance(textContentEntity: TextContentEntity? = null) =
            WidgetTextConfigurationFragment().apply {
                arguments = Bundle().apply {
                    // A null entity is allowed: the form then starts empty with the defaults.
                    putParcelable(DATA, textContentEntity)
                }
            }
    }

    /**
     * Current form values; each change handler updates one of them, then calls setupPreview with
     * all three.
     */
    private var mText: String = ""
    private var mTextSize: Int = DEFAULT_TEXT_SIZE
    private var mTextColor: Int = DEFAULT_TEXT_COLOR

    override fun initView() {
        arguments?.getParcelable<TextContentEntity?>(DATA)?.let { textContentEntity ->
            mText = textContentEntity.text ?: ""
            // A null size or colour in the stored row falls back to the defaults, so a row with
            // only text opens at size 14.
            mTextSize = textContentEntity.textSize ?: DEFAULT_TEXT_SIZE
            mTextColor = textContentEntity.textColor ?: DEFAULT_TEXT_COLOR
            // Stored values are set before the listeners are attached, so restoring them does not
            // report back to the screen.
            binding.widgetTextContentEt.setText(mText)
        }
        binding.widgetTextTextSizeSeekBar.initColor()
        // A size outside the bar's range is clamped by the seek bar, while mTextSize keeps the
        // stored value until the user moves the bar.
        binding.widgetTextTextSizeSeekBar.progress = mTextSize

        binding.widgetTextContentEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit, including clearing the field to empty text, is sent to the preview.
                mText = s.toString()
                setupPreview()
            }
        })

        binding.widgetTextTextSizeSeekBar.setOnProgressChangeListener(object :
            NewDiscreteSeekBar.OnProgressChangeListener {
            override fun onStartTrackingTouch(seekBar: NewDiscreteSeekBar?) {
            }

            override fun onProgressChanged(
                seekBar: NewDiscreteSeekBar?, value: Int, fromUser: Boolean
            ) {
                // Only touches update the size; setProgress from code reports fromUser false and
                // is ignored here.
                if (fromUser) {
                    mTextSize = value
                    setupPreview()
                }
            }

            override fun onStopTrackingTouch(seekBar: NewDiscreteSeekBar?) {
            }
        })

        // Each colour becomes a container bean holding the parsed int, which is why the click
        // handler can cast value to Int.
        val colorList = listOf(
            "#21221F", "#FFFFFF", "#BBFD5B", "#FDE05B", "#5BD4FD", "#FD5B5B"
        ).map { WidgetBackgroundBean(WidgetBackgroundAdapter.BEAN_CONTAINER, Color.parseColor(it)) }
        binding.widgetTextTextColorListRv.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.widgetTextTextColorListRv.adapter = WidgetBackgroundAdapter(
            colorList,
            object : OnItemClickListener<WidgetBackgroundBean> {
                override fun onItemClick(view: View?, data: WidgetBackgroundBean, position: Int?) {
                    mTextColor = data.value as Int
                    setupPreview()
                }
            },
            mTextColor
        )
    }

    override fun initData() {

    }

    private fun setupPreview() {
        // Only a TextWidgetConfigurationActivity host receives the values; under any other
        // activity, changes stay in the fields. requireActivity throws when the fragment is
        // detached.
        if (requireActivity() is TextWidgetConfigurationActivity) {
            (requireActivity() as TextWidgetConfigurationActivity).setupTextPreviewInfo(
                mText, mTextSize, mTextColor
            )
        }
    }
}
