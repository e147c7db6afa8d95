/*
 * Provides a scrolling settings panel for a widget background. After its layout is inflated, it
 * builds three horizontal pickers (shape, fill and border color) and wires three seek bars (corner
 * radius, alpha and stroke width). User changes are sent to the public onBackgroundClickListener
 * as a ShapeBean, ContainerBean or BorderBean, or as a number; apart from showing or hiding the
 * corner-radius controls, the panel does not apply any change itself. Once constructed,
 * setupConfig shows or hides each section and restores a saved selection into the adapters and
 * seek bars. The three selected-value fields seed the adapters when they are built, and
 * setupConfig and the custom pick callbacks overwrite them later.
 */
package com.draravik.dorawidget.widgets.background

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.draravik.dorawidget.R
import com.draravik.dorawidget.databinding.LayoutWidgetBackgroundSetBinding
import com.draravik.dorawidget.helper.seekbar.NewDiscreteSeekBar
import com.draravik.dorawidget.utils.OnItemClickListener
import com.draravik.dorawidget.utils.gone
import com.draravik.dorawidget.utils.initColor
import com.draravik.dorawidget.utils.visible
import com.draravik.dorawidget.widgets.background.WidgetBackgroundAdapter.WidgetBackgroundBean

/**
 * Constructed from XML or code; all UI setup runs in init, so the pickers and seek bars are live
 * before setupConfig is ever called.
 */
class WidgetBackgroundSetView(
    context: Context, attributeSet: AttributeSet?
) : NestedScrollView(context, attributeSet) {
    /**
     * Assigned first thing in init, before setView reads it, so it is always initialized once the
     * constructor returns.
     */
    private lateinit var binding: LayoutWidgetBackgroundSetBinding
    /**
     * Matches the 8 in the round_8 rectangle drawable that is selected by default, and is written
     * into the radius seek bar each time the radius controls are shown.
     */
    private val defaultCornerRadius = 8
    /**
     * Drawable id of the highlighted shape; handed to the shape adapter when it is built and
     * replaced only by setupConfig, not by shape clicks in this class.
     */
    private var shapeSelectedValue: Int = R.drawable.shape_widget_background_rectangle_round_8 //默认是第一个的形状
    /**
     * Color int of the highlighted fill; set to Int.MIN_VALUE once a custom image or color is
     * chosen.
     */
    private var solidSelectedValue: Int = Color.parseColor("#FFFFFF") //默认为白色背景
    /**
     * Color int of the highlighted border; follows the same Int.MIN_VALUE rule as the fill.
     */
    private var strokeColorSelectedValue: Int = Color.parseColor("#FFFFFF") //默认为白色边框

    init {
        val layoutInflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated layout becomes this scroll view's child.
        binding = LayoutWidgetBackgroundSetBinding.inflate(layoutInflater, this, true)
        setView()
    }

    /**
     * Builds the three pickers, then shows the radius controls, because the default shape is the
     * round_8 rectangle; the alpha and stroke-width listeners are attached last.
     */
    private fun setView() {
        binding.widgetBackgroundShapeCornerRadiusSeekBar.initColor()
        binding.widgetBackgroundAlphaSeekBar.initColor()
        binding.widgetBackgroundStrokeWidthSeekBar.initColor()
        setShape()
        setContainer()
        setShapeStrokeColor()
        setShapeBorderCornerRadius(true)

        binding.widgetBackgroundAlphaSeekBar.setOnProgressChangeListener(object :
            NewDiscreteSeekBar.OnProgressChangeListener {
            override fun onStartTrackingTouch(seekBar: NewDiscreteSeekBar?) {
            }

            override fun onProgressChanged(
                seekBar: NewDiscreteSeekBar?, value: Int, fromUser: Boolean
            ) {
                // Only changes flagged as from the user are forwarded, so progress set in code (as
                // setupConfig does) is not meant to reach the listener; the integer value is
                // passed on as a Float without scaling.
                if (fromUser) {
                    onBackgroundClickListener?.onAlphaChange(value.toFloat())
                }
            }

            override fun onStopTrackingTouch(seekBar: NewDiscreteSeekBar?) {
            }
        })

        binding.widgetBackgroundStrokeWidthSeekBar.setOnProgressChangeListener(object :
            NewDiscreteSeekBar.OnProgressChangeListener {
            override fun onStartTrackingTouch(seekBar: NewDiscreteSeekBar?) {
            }

            override fun onProgressChanged(
                seekBar: NewDiscreteSeekBar?, value: Int, fromUser: Boolean
            ) {
                // Same user-only guard as alpha; the stroke width is forwarded as the raw seek bar
                // value converted to Float.
                if (fromUser) {
                    onBackgroundClickListener?.onBorderWidthChange(value.toFloat())
                }
            }

            override fun onStopTrackingTouch(seekBar: NewDiscreteSeekBar?) {
            }
        })
    }

    //设置边框弧度情况展示
    private fun setShapeBorderCornerRadius(needShow: Boolean) {
        // Each call with true resets the progress to 8 and attaches a new listener in place of the
        // old one, so picking the rectangle again always returns the radius to 8.
        if (needShow) {
            binding.widgetBackgroundShapeCornerRadiusSeekBar.visible()
            binding.widgetBackgroundCornerRadiusTextTv.visible()
            binding.widgetBackgroundShapeCornerRadiusSeekBar.progress = defaultCornerRadius
            binding.widgetBackgroundShapeCornerRadiusSeekBar.setOnProgressChangeListener(object :
                NewDiscreteSeekBar.OnProgressChangeListener {
                override fun onStartTrackingTouch(seekBar: NewDiscreteSeekBar?) {
                }

                override fun onProgressChanged(
                    seekBar: NewDiscreteSeekBar?, value: Int, fromUser: Boolean
                ) {
                    if (fromUser) {
                        // The drawable name is built from the seek value, e.g. 12 gives
                        // shape_widget_background_rectangle_round_12; getIdentifier returns 0 when
                        // no drawable has that name, and that 0 is forwarded unchanged.
                        val backgroundName = "shape_widget_background_rectangle_round_${value}"
                        val backgroundId =
                            resources.getIdentifier(
                                backgroundName, "drawable",
                                context.packageName
                            )
                        onBackgroundClickListener?.onShapeCornerRadiusChange(
                            value, backgroundId
                        )
                    }
                }

                override fun onStopTrackingTouch(seekBar: NewDiscreteSeekBar?) {
                }
            })
        } else {
            // Hiding leaves the current progress and listener as they were.
            binding.widgetBackgroundShapeCornerRadiusSeekBar.gone()
            binding.widgetBackgroundCornerRadiusTextTv.gone()
        }
    }

    /**
     * Four preset shapes; the shape adapter is built with shapeSelectedValue as it stands at
     * construction time.
     */
    private fun setShape() {
        val list = listOf(
            WidgetBackgroundBean(
                itemViewType = WidgetBackgroundAdapter.BEAN_SHAPE,
                value = R.drawable.shape_widget_background_rectangle_round_8
            ), WidgetBackgroundBean(
                itemViewType = WidgetBackgroundAdapter.BEAN_SHAPE,
                value = R.drawable.shape_widget_background_oval
            ), WidgetBackgroundBean(
                itemViewType = WidgetBackgroundAdapter.BEAN_SHAPE,
                value = R.drawable.shape_widget_background_flower
            ), WidgetBackgroundBean(
                itemViewType = WidgetBackgroundAdapter.BEAN_SHAPE,
                value = R.drawable.shape_widget_background_star
            )
        )
        val adapter =
            WidgetBackgroundAdapter(list, object : OnItemClickListener<WidgetBackgroundBean> {
                override fun onItemClick(view: View?, data: WidgetBackgroundBean, position: Int?) {
                    (data.value as? Int)?.let {
                        setShapeBorderCornerRadius(it == R.drawable.shape_widget_background_rectangle_round_8) //长方形时可以设置边框弧度，其余形状不能
                    }
                    // The raw drawable id is wrapped, so the listener receives the same value the
                    // bean held.
                    onBackgroundClickListener?.onShapeClick(ShapeBean(data.value))
                }
            }, shapeSelectedValue)

        binding.widgetBackgroundSetShapeStyleListRv.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.widgetBackgroundSetShapeStyleListRv.adapter = adapter
    }

    /**
     * Five preset fill colors, plus entries in the adapter to choose an image or a custom color.
     */
    private fun setContainer() {
        val list = listOf(
            WidgetBackgroundBean(
                itemViewType = WidgetBackgroundAdapter.BEAN_CONTAINER,
                value = Color.parseColor("#FFFFFF")
            ), WidgetBackgroundBean(
                itemViewType = WidgetBackgroundAdapter.BEAN_CONTAINER,
                value = Color.parseColor("#21221F")
            ), WidgetBackgroundBean(
                itemViewType = WidgetBackgroundAdapter.BEAN_CONTAINER,
                value = Color.parseColor("#BBFD5B")
            ), WidgetBackgroundBean(
                itemViewType = WidgetBackgroundAdapter.BEAN_CONTAINER,
                value = Color.parseColor("#FDE05B")
            ), WidgetBackgroundBean(
                itemViewType = WidgetBackgroundAdapter.BEAN_CONTAINER,
                value = Color.parseColor("#5BD4FD")
            )
        )

        val adapter =
            WidgetBackgroundAdapter(list, object : OnItemClickListener<WidgetBackgroundBean> {
                override fun onItemClick(view: View?, data: WidgetBackgroundBean, position: Int?) {
                    onBackgroundClickListener?.onSolidClick(ContainerBean(data.value))
                }
            }, solidSelectedValue, showChooseImage = true, showChooseColor = true)
        adapter.setOnImageSelectListener(object : WidgetBackgroundAdapter.OnImageSelectListener {
            override fun select(path: String) {
                // Int.MIN_VALUE is a value none of the five presets holds, so after the refresh no
                // preset matches the selection.
                solidSelectedValue = Int.MIN_VALUE
                adapter.setSelectedValue(solidSelectedValue)
                adapter.notifyDataSetChanged()
                // For an image the bean carries the String path, so ContainerBean.value can be an
                // Int color or a String.
                onBackgroundClickListener?.onSolidClick(ContainerBean(path))
            }
        })
        adapter.setOnColorSelectListener(object : WidgetBackgroundAdapter.OnColorSelectListener {
            override fun select(color: Int) {
                solidSelectedValue = Int.MIN_VALUE
                adapter.setSelectedValue(solidSelectedValue)
                adapter.notifyDataSetChanged()
                onBackgroundClickListener?.onSolidClick(ContainerBean(color))
            }
        })
        binding.widgetBackgroundSetContainerListRv.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.widgetBackgroundSetContainerListRv.adapter = adapter
    }

    /**
     * Same five presets as the fill picker, but with only the custom-color option and no image
     * option.
     */
    private fun setShapeStrokeColor() {
        val list = listOf(
            WidgetBackgroundBean(
                itemViewType = WidgetBackgroundAdapter.BEAN_BORDER_COLOR,
                value = Color.parseColor("#FFFFFF")
            ), WidgetBackgroundBean(
                itemViewType = WidgetBackgroundAdapter.BEAN_BORDER_COLOR,
                value = Color.parseColor("#21221F")
            ), WidgetBackgroundBean(
                itemViewType = WidgetBackgroundAdapter.BEAN_BORDER_COLOR,
                value = Color.parseColor("#BBFD5B")
            ), WidgetBackgroundBean(
                itemViewType = WidgetBackgroundAdapter.BEAN_BORDER_COLOR,
                value = Color.parseColor("#FDE05B")
            ), WidgetBackgroundBean(
                itemViewType = WidgetBackgroundAdapter.BEAN_BORDER_COLOR,
                value = Color.parseColor("#5BD4FD")
            )
        )
        val adapter =
            WidgetBackgroundAdapter(list, object : OnItemClickListener<WidgetBackgroundBean> {
                override fun onItemClick(view: View?, data: WidgetBackgroundBean, position: Int?) {
                    onBackgroundClickListener?.onBorderColorClick(BorderBean(data.value))
                }
            }, strokeColorSelectedValue, showChooseImage = false, showChooseColor = true)
        adapter.setOnColorSelectListener(object : WidgetBackgroundAdapter.OnColorSelectListener {
            override fun select(color: Int) {
                // Uses the same Int.MIN_VALUE rule as the fill picker's custom color.
                strokeColorSelectedValue = Int.MIN_VALUE
                adapter.setSelectedValue(strokeColorSelectedValue)
                adapter.notifyDataSetChanged()
                onBackgroundClickListener?.onBorderColorClick(BorderBean(color))
            }
        })
        binding.widgetBackgroundSetStrokeColorListRv.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.widgetBackgroundSetStrokeColorListRv.adapter = adapter
    }

    /**
     * Each section is shown or hidden by its config flag. The corner-radius controls are not
     * driven by config; they follow the restored shape. With a null defaultBean only visibility
     * changes.
     */
    fun setupConfig(
        config: WidgetBackgroundConfigBean, defaultBean: WidgetBackgroundDefaultBean?
    ) {
        if (!config.showShape) {
            binding.widgetBackgroundSetShapeStyleTitleTv.gone()
            binding.widgetBackgroundSetShapeStyleListRv.gone()
        } else {
            binding.widgetBackgroundSetShapeStyleTitleTv.visible()
            binding.widgetBackgroundSetShapeStyleListRv.visible()
        }
        if (!config.showAlpha) {
            binding.widgetBackgroundAlphaTitleTv.gone()
            binding.widgetBackgroundAlphaSeekBar.gone()
        } else {
            binding.widgetBackgroundAlphaTitleTv.visible()
            binding.widgetBackgroundAlphaSeekBar.visible()
        }
        if (!config.showSolid) {
            binding.widgetBackgroundSetContainerListRv.gone()
            binding.widgetBackgroundSetContainerTitleTv.gone()
        } else {
            binding.widgetBackgroundSetContainerListRv.visible()
            binding.widgetBackgroundSetContainerTitleTv.visible()
        }
        if (!config.showStrokeWidth) {
            binding.widgetBackgroundStrokeWidthTitleTv.gone()
            binding.widgetBackgroundStrokeWidthSeekBar.gone()
        } else {
            binding.widgetBackgroundStrokeWidthTitleTv.visible()
            binding.widgetBackgroundStrokeWidthSeekBar.visible()
        }
        if (!config.showStrokeColor) {
            binding.widgetBackgroundSetStrokeColorTitleTv.gone()
            binding.widgetBackgroundSetStrokeColorListRv.gone()
        } else {
            binding.widgetBackgroundSetStrokeColorTitleTv.visible()
            binding.widgetBackgroundSetStrokeColorListRv.visible()
        }
        defaultBean?.let {
            // Each restored value is pushed into its adapter and followed by a full refresh, so
            // the highlight moves without rebuilding the list.
            shapeSelectedValue = it.shape
            (binding.widgetBackgroundSetShapeStyleListRv.adapter as? WidgetBackgroundAdapter)?.setSelectedValue(
                shapeSelectedValue
            )
            binding.widgetBackgroundSetShapeStyleListRv.adapter?.notifyDataSetChanged()
            // Radius controls are shown only when the restored shape is the round_8 rectangle.
            // Showing them sets the default radius, so the restored radius is set after.
            setShapeBorderCornerRadius(shapeSelectedValue == R.drawable.shape_widget_background_rectangle_round_8) //长方形时可以设置边框弧度，其余形状不能
            // The progress is restored even when the controls are hidden for a non-rectangle
            // shape.
            binding.widgetBackgroundShapeCornerRadiusSeekBar.progress = it.shapeCornerRadius
            // Set in code, so the alpha listener's fromUser guard does not forward it.
            binding.widgetBackgroundAlphaSeekBar.progress = it.alpha
            // A saved custom fill stored as Int.MIN_VALUE leaves no preset matching, as after a
            // custom pick.
            solidSelectedValue = it.solid
            (binding.widgetBackgroundSetContainerListRv.adapter as? WidgetBackgroundAdapter)?.setSelectedValue(
                solidSelectedValue
            )
            binding.widgetBackgroundSetContainerListRv.adapter?.notifyDataSetChanged()
            // Restored in code like alpha, so it is not forwarded.
            binding.widgetBackgroundStrokeWidthSeekBar.progress = it.strokeWidth
            strokeColorSelectedValue = it.strokeColor
            (binding.widgetBackgroundSetStrokeColorListRv.adapter as? WidgetBackgroundAdapter)?.setSelectedValue(
                strokeColorSelectedValue
            )
            binding.widgetBackgroundSetStrokeColorListRv.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * A fixed drawable id that does not depend on any selection made in this panel.
     */
    val defaultBackground: Int
        get() = R.drawable.shape_bg_app_widget_default

    /**
     * Receives every change the panel reports; it is called only when onBackgroundClickListener is
     * set.
     */
    interface OnBackgroundClickListener {

        /**
         * cornerRadius is the raw seek value; resId is the looked-up drawable id, which is 0 when
         * no matching drawable exists.
         */
        fun onShapeCornerRadiusChange(cornerRadius: Int, resId: Int)
        fun onShapeClick(shape: ShapeBean)
        /**
         * container.value is either a color Int (a preset or a custom color) or an image path
         * String.
         */
        fun onSolidClick(container: ContainerBean)
        fun onBorderColorClick(border: BorderBean)
        /**
         * Both Float callbacks get the integer seek value converted to Float, with no scaling.
         */
        fun onAlphaChange(alpha: Float)
        fun onBorderWidthChange(width: Float)
    }

    //形状
    data class ShapeBean(val value: Any)

    //内容框
    data class ContainerBean(val value: Any)

    //边颜色
    data class BorderBean(val value: Any)

    /**
     * Each forward uses a safe call, so changes made while this is null are dropped, not queued.
     */
    var onBackgroundClickListener: OnBackgroundClickListener? = null

}
