/*
 * Builds the nested field-selection strings sent with API requests by filling the %s slots of the
 * templates in Fields with parenthesised sub-selections. The properties nest: signFields embeds
 * userFields, which embeds the level, word-stat, learning-material and settings selections, and
 * learning materials embed material fields carrying the user's language. Each getter recomputes on
 * every access, so the language always reflects the current value in userCenter.
 */
package com.alnetor.ewakids.network.api

import android.text.TextUtils
import com.alnetor.ewakids.domain.UserCenter
import java.util.Locale
import javax.inject.Inject

class QdslHelper @Inject constructor(private val userCenter: UserCenter) {

    /**
     * Yields "sessionId,user(...)" with the whole user selection inside the parentheses.
     */
    val signFields: String
        get() {
            return String.format(
                Locale.US,
                Fields.Methods.SIGN,
                applyFields(userFields)
            )
        }

    /**
     * Fills the four %s slots of USER in order: level gets LEVEL, wordStat gets USER_WORDS, then
     * learningMaterials, then settings.
     */
    val userFields: String
        get() {
            return String.format(
                Locale.US,
                Fields.Models.USER,
                applyFields(Fields.Models.LEVEL),
                applyFields(Fields.Models.USER_WORDS),
                applyFields(learningMaterialFields),
                applyFields(userSettingsFields)
            )
        }

    /**
     * USER_SETTINGS has no %s slot, so formatting returns it unchanged.
     */
    val userSettingsFields: String
        get() {
            return String.format(
                Locale.US,
                Fields.Models.USER_SETTINGS
            )
        }

    val learningMaterialFields: String
        get() {
            return String.format(
                Locale.US,
                Fields.Models.LEARNING_MATERIAL,
                applyFields(materialFields)
            )
        }

    /**
     * The title slot receives the bare language code, giving e.g. title(en), while wordStat and
     * image receive parenthesised lists.
     */
    private val materialFields: String
        get() {
            return String.format(
                Locale.US,
                Fields.Models.MATERIAL,
                currentAppLanguageFromLocaleUtil,
                applyFields(Fields.Models.WORD_STAT),
                applyFields(Fields.Models.IMAGE)
            )
        }

    /**
     * Example: "s,m,l,xl" becomes "(s,m,l,xl)"; an empty string stays empty, so its slot adds
     * nothing.
     */
    private fun applyFields(fields: String): String =
        if (!TextUtils.isEmpty(fields)) "($fields)" else ""

    /**
     * Falls back to "en" when the stored language is empty or whitespace.
     */
    private val currentAppLanguageFromLocaleUtil: String
        get() = if (userCenter.getUserLang().isBlank()) "en" else userCenter.getUserLang()

    interface Fields {
        interface Models {
            companion object {
                const val USER = "_id,login,learnedToday,role,level%s,wordStat%s,learningMaterials%s,lang,settings%s,registerBySocNet,subscription,hasAcceptedAccounts,activeProfile"
                const val LEVEL = "level,maxLevel,max,min,progress"
                const val WORD_STAT = "total,learned,learning,known"
                const val IMAGE = "s,m,l,xl"
                const val USER_WORDS = "learning,learned,known,repeat"
                const val LEARNING_MATERIAL = "_id,materialId,type,material%s"
                const val USER_SETTINGS = "notificationTime,repeatNotification,updateNotification,name,setCount,languageLevel,contentAgeRating,dailyActivityGoal,avatar"
                const val MATERIAL = "_id,origin,title(%s),wordStat%s," +
                        "image%s,annotation,languageLevel,isOriginal,number,externalUrl,isFree,authorName,textUrl,samplesCount"
            }
        }

        interface Methods {
            companion object {
                const val SIGN = "sessionId,user%s"
            }
        }
    }
}
