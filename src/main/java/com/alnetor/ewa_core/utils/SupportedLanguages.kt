/*
 * Maps each supported language code to the drawable shown for it, and offers a reverse lookup from
 * a raw code string to that drawable for callers that hold only the stored code.
 */
package com.alnetor.ewa_core.utils

import androidx.annotation.DrawableRes
import com.alnetor.ewa_core.R

enum class SupportedLanguages(
        val code: String,
        @DrawableRes
        val icon: Int
    ) {

    EN("en", R.drawable.ic_english),
    ES("es", R.drawable.ic_spain),
    DE("de", R.drawable.ic_deutsch),
    CS("cs", R.drawable.ic_czech),
    DA("da", R.drawable.ic_denmark),
    FI("fi", R.drawable.ic_finland),
    HU("hu", R.drawable.ic_hungary),
    IS("is", R.drawable.ic_iceland),
    IT("it", R.drawable.ic_italy),
    JA("ja", R.drawable.ic_japanese),
    KO("ko", R.drawable.ic_korea),
    NL("nl", R.drawable.ic_netherlands),
    PL("pl", R.drawable.ic_poland),
    PT("pt", R.drawable.ic_portugal),
    RU("ru", R.drawable.ic_russia),
    SR("sr", R.drawable.ic_serbia),
    SV("sv", R.drawable.ic_sweden),
    UK("uk", R.drawable.ic_ukraine),
    ZH("zh", R.drawable.ic_chinese),
    FR("fr", R.drawable.ic_french),
    ;

    companion object {

        @DrawableRes
        fun getIconByCode(code: String): Int {
            // Compares the input with each constant's code in declaration order and is
            // case-sensitive, so "EN" or an unlisted code falls through to 0, which Android never
            // assigns as a resource id. Adding a constant also needs a branch here.
            return when(code) {
                EN.code -> EN.icon
                ES.code -> ES.icon
                DE.code -> DE.icon
                CS.code -> CS.icon
                DA.code -> DA.icon
                FI.code -> FI.icon
                HU.code -> HU.icon
                IS.code -> IS.icon
                IT.code -> IT.icon
                JA.code -> JA.icon
                KO.code -> KO.icon
                NL.code -> NL.icon
                PL.code -> PL.icon
                PT.code -> PT.icon
                RU.code -> RU.icon
                SR.code -> SR.icon
                SV.code -> SV.icon
                UK.code -> UK.icon
                ZH.code -> ZH.icon
                FR.code -> FR.icon
                else -> 0
            }
        }
    }

}
