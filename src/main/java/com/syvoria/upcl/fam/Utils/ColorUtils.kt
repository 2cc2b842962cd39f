/*
 * Static helpers that resolve color resources to ARGB ints through ContextCompat, with one fixed
 * resource per function.
 */
package com.syvoria.upcl.fam.Utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.syvoria.upcl.fam.R

class ColorUtils {


    /**
     * Companion members are called on the class without an instance.
     */
    companion object{

        fun getColor_teal_700(context: Context?):Int{
            // The !! means a null context throws NullPointerException instead of returning a
            // default color; the same holds for every helper here.
            return ContextCompat.getColor(context!!, R.color.teal_700)
        }

        fun getColor_teal_200(context: Context?):Int{
            return ContextCompat.getColor(context!!, R.color.redDark)
        }

        fun getColor_purple_200(context: Context?):Int{
            return ContextCompat.getColor(context!!, R.color.purple_200)
        }
        fun getColor_redNoInternet(context: Context?):Int{
            return ContextCompat.getColor(context!!, R.color.background)
        }

        fun getColor_skyblue(context: Context?):Int{
            return ContextCompat.getColor(context!!, R.color.green)
        }

        fun getColor_light_bg(context: Context?):Int{
            return ContextCompat.getColor(context!!, R.color.skyblue)
        }


    }
}
