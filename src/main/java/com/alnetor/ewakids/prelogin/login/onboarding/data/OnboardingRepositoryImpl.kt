/*
 * Builds the kids onboarding model, restores saved progress into it, and sends the chosen age,
 * language level and gender to the server. getOnboardingModel creates one page per id, in the
 * order given by remote config or else every enum value, then overlays values read from
 * OnboardingStateManager and moves the current position to the saved page. syncOnboardingData
 * reads the age-range and language-level pages back out of the model to build the request body.
 * saveStateOnboarding and clearSavedStateOnboarding forward to the same state manager that the
 * restore step reads from.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.data

import android.icu.text.SimpleDateFormat
import com.alnetor.ewa_core.prelogin.onboardingwhite.OnboardingKidsPageId
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase
import com.alnetor.ewakids.network.ApiService
import com.alnetor.ewakids.prelogin.login.onboarding.domain.OnboardingGenderPage
import com.alnetor.ewakids.prelogin.login.onboarding.domain.OnboardingListPage
import com.alnetor.ewakids.prelogin.login.onboarding.domain.OnboardingModel
import com.alnetor.ewakids.prelogin.login.onboarding.domain.OnboardingPage
import com.alnetor.ewakids.prelogin.login.onboarding.domain.OnboardingRepository
import com.alnetor.ewakids.prelogin.login.onboarding.domain.OnboardingStateManager
import com.alnetor.ewakids.prelogin.login.onboarding.domain.OnboardingValuePage
import io.reactivex.Single
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Offset of the oldest selectable birth year, so the year list holds this value plus one entries.
 */
private const val SELECT_YEARS_ITEMS = 17

class OnboardingRepositoryImpl @Inject constructor(
    private val remoteConfigUseCase: RemoteConfigUseCase,
    private val api: ApiService,
    private val onboardingStateManager: OnboardingStateManager
) : OnboardingRepository {
    override fun getOnboardingModel(): Single<OnboardingModel> {// single that retrieves the model
        // The model is built and restored at call time, not on subscription, so the returned
        // Single only wraps an already finished result.
        val onboardingModel = createDefaultPages()
        updateOnboardingBySaveModel(onboardingModel)
        return Single.just(onboardingModel)
    }

    override fun getDefaultValuesForPages() =
        mapOf(
            OnboardingKidsPageId.LANGUAGELEVEL to "beginner"
        )

    override fun syncOnboardingData(onboardingModel: OnboardingModel): Single<OnboardingModel> {
        val languageId =
            { pageId: OnboardingKidsPageId -> (onboardingModel.getPageById(pageId) as? OnboardingListPage)?.currentValue }
        val ageRangeFunc = { pageId: OnboardingKidsPageId ->
            Pair(
                (onboardingModel.getPageById(pageId) as? OnboardingGenderPage)?.getCurrentGender()?.toString(),
                (onboardingModel.getPageById(pageId) as? OnboardingGenderPage)?.getCurrentYear()?.let {
                    // Age is the current calendar year minus the selected birth year, for example
                    // current year Y and selection Y-6 give 6; month is not taken into account.
                    Calendar.getInstance()
                        .get(Calendar.YEAR) - it.toInt()
                }
            )
        }
        // Both parts of the pair are null when the AGERANGE page is missing or is not a gender
        // page.
        val ageRange = ageRangeFunc(OnboardingKidsPageId.AGERANGE)
        val langLevel = languageId(OnboardingKidsPageId.LANGUAGELEVEL)
        return api.sendUserSettings(
            UserSettingsRequestBody(ageRange.second, langLevel, ageRange.first)
        ).flatMap {
            Single.just(onboardingModel)
        }
    }

    override fun saveStateOnboarding(onboardingModel: OnboardingModel) {
        onboardingStateManager.saveStateOnboarding(onboardingModel)
    }

    override fun clearSavedStateOnboarding() {
        onboardingStateManager.clearOnboardingState()
    }

    private fun createDefaultPages(): OnboardingModel {
        val onboardingPages = getDefaultPagesOrder().map(::createOnboardingPageModel)
        return OnboardingModel(
            OnboardingKidsPageId.CHOOSE_LANGUAGE,
            linkedMapOf(*onboardingPages.map { it.id to it }.toTypedArray())
        )
    }

    private fun createOnboardingPageModel(pageId: OnboardingKidsPageId): OnboardingPage =
        when (pageId) {
            OnboardingKidsPageId.CHOOSE_LANGUAGE -> OnboardingListPage(pageId)
            OnboardingKidsPageId.LANGUAGELEVEL -> OnboardingListPage(
                pageId,
                false,
                true,
                values = listOf(
                    "beginner",
                    "intermediate",
                    "advanced"
                )
            )

            OnboardingKidsPageId.AGERANGE -> OnboardingGenderPage(
                pageId,
                false,
                true,
                monthBirthday = getMonthBirthday(),
                yearBirthday = getYears()
            )

            OnboardingKidsPageId.ADULTCHECK -> OnboardingValuePage(pageId, false, false)
            OnboardingKidsPageId.BOOKS, OnboardingKidsPageId.SAFETY, OnboardingKidsPageId.COURSES -> OnboardingValuePage(
                pageId,
                true,
                true
            )

            OnboardingKidsPageId.SUBSCRIPTIONS -> OnboardingValuePage(
                pageId,
                true,
                true
            )
            else -> OnboardingPage(pageId)
        }

    private fun readPagesResults(): OnboardingSaveModel? =
        onboardingStateManager.readPagesResult()

    private fun updateOnboardingBySaveModel(onboardingModel: OnboardingModel) {
        // Without saved state the default pages are returned unchanged.
        val saveModel = readPagesResults() ?: return
        onboardingModel.getPages().forEach { page ->
            val savedResultPage = saveModel.getResultByPageId(page.id) ?: return@forEach
            // Each saved field is applied only when it is non-null and the page has the matching
            // type, so stale or partial results do not clear defaults.
            if (savedResultPage.isCompleted != null) page.isCompleted = savedResultPage.isCompleted

            if (savedResultPage.currentValue != null && page is OnboardingListPage) {
                page.updateCurrentValue(savedResultPage.currentValue)
            }
            if (savedResultPage.savedValue != null && page is OnboardingValuePage) {
                page.savedValue = savedResultPage.savedValue
            }

            // The gender page is restored only when gender, month and year were all saved; the
            // gender string is parsed as an integer.
            if (savedResultPage.gender != null &&
                savedResultPage.birthdayMonth != null &&
                savedResultPage.birthdayYear != null &&
                page is OnboardingGenderPage
            ) {
                page.updateCurrentMonth(savedResultPage.birthdayMonth)
                page.updateCurrentYear(savedResultPage.birthdayYear)
                page.updateGender(savedResultPage.gender.toInt())
            }
        }
        // Position is restored after the page values so that the current page points into an
        // already updated model.
        saveModel.currentPageId?.let { onboardingModel.updateCurrentPositionByPageId(it) }
    }

    private fun getMonthBirthday(): List<String> {
        val calendar = Calendar.getInstance()
        // Setting day 1 first stops a day such as the 31st from rolling a shorter month over into
        // the next one.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        // The pattern "LLLL" gives the full standalone month name in the device locale.
        val sdf = SimpleDateFormat("LLLL", Locale.getDefault())
        return mutableListOf<String>().apply {
            repeat(12) {
                calendar.set(Calendar.MONTH, it)
                add(sdf.format(calendar.time).capitalize(Locale.getDefault()))
            }
        }
    }

    private fun getYears() = Calendar.getInstance().get(Calendar.YEAR).let { currentYear ->
        mutableListOf<String>().apply {
            // Counts down from 17 to 0, so for current year Y the list runs oldest first from Y-17
            // to Y, 18 entries.
            for (i in SELECT_YEARS_ITEMS downTo 0) add((currentYear - i).toString())
        }.toList()
    }

    private fun getDefaultPagesOrder() =
        remoteConfigUseCase.config().onboardingKidsOrderPagesContentPart.ifEmpty { null }
            ?: OnboardingKidsPageId.values().toList()
}
