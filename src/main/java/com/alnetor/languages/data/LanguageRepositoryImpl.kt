/*
 * Fetches language metadata from the API, converts it into domain models, and mirrors those models
 * into a local database through the DAO. loadLanguageInfo maps each response row into three lists:
 * languages, sign-in methods and feature flags. saveLanguageInfoToCache stores each list with item
 * indexes, and getCacheLanguageInfo zips the three DAO queries back into a LanguageInfo. Every
 * stream here is subscribed on the io scheduler, and callers choose when to load, save or release.
 */
package com.alnetor.languages.data

import com.alnetor.commondb.language.AvailableAuthWaysDb
import com.alnetor.commondb.language.AvailableFunctionalDb
import com.alnetor.commondb.language.LanguageDao
import com.alnetor.commondb.language.LanguageDb
import com.alnetor.data.language.AvailableAuthorizationMethodsResponse
import com.alnetor.data.language.AvailableFunctionalResponse
import com.alnetor.data.language.LanguageApi
import com.alnetor.data.language.LanguageResponse
import com.alnetor.ewa_core.auth.AuthServiceId
import com.alnetor.ewa_core.domain.model.AvailableAuthWays
import com.alnetor.ewa_core.domain.model.AvailableFunctional
import com.alnetor.ewa_core.domain.model.LanguageModel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

internal class LanguageRepositoryImpl @Inject constructor(
    private val languageApi: LanguageApi,
    private val languageDao: LanguageDao,
) : LanguageRepository {
    override fun loadLanguageInfo(): Single<LanguageInfo> =
        languageApi
            .getLanguagesInfo()
            .subscribeOn(Schedulers.io())
            .map {

                // rows may be null, and then each of the three lists below falls back to empty.
                val languages = it.result.rows
                // Rows missing any required field are dropped because makeLangModel returns null,
                // so langModels can be shorter than rows.
                val langModels = languages?.mapNotNull { makeLangModel(it) } ?: emptyList()
                // These lists are built separately from langModels, so a row dropped from
                // languages still yields an entry here if it has a code and this block.
                val authWays =
                    languages?.filter {
                        it.availableAuthorizationMethods != null && it.code != null
                    }
                        ?.map {
                            // The !! operators are covered by the null checks in the filter above.
                            makeAuthModel(it.code!!, it.availableAuthorizationMethods!!)
                        } ?: emptyList()

                val availableFunctionals =
                    languages
                        ?.filter { it.availableFunctional != null && it.code != null }
                        ?.map { makeMainScreenItemsVisibilitiesModel(it.code!!, it.availableFunctional!!) }
                        ?: emptyList()

                return@map LanguageInfo(langModels, authWays, availableFunctionals)
            }


    override fun getCacheLanguageInfo(): Single<LanguageInfo> =
        Singles
            .zip(
                languageDao.getLanguages(),
                languageDao.getAuthWays(),
                languageDao.getFunctionals(),
            )
            { languages, authWays, functionals ->
                val languageModels = languages.map { convert(it)!! }
                // Each convert returns null on a missing or bad column, so the !! makes the whole
                // Single fail with a NullPointerException instead of skipping that row.
                val authWaysModels = authWays.map { convert(it)!! }
                val functionalsModels = functionals.map { convert(it)!! }
                LanguageInfo(languageModels, authWaysModels, functionalsModels)
            }
            .subscribeOn(Schedulers.io())

    override fun saveLanguageInfoToCache(languageInfo: LanguageInfo): Completable {

        // Each row stores its position in the source list as its last constructor argument.
        val languageDb = languageInfo.languages.mapIndexed { index, model -> convert(model, index) }
        val authWaysDb = languageInfo.authWays.mapIndexed { index, model -> convert(model, index) }
        val functionalsDb = languageInfo.availableFunctionals.mapIndexed { index, model -> convert(model, index) }
        // The mapping above runs eagerly on the calling thread; only the DAO insert waits for
        // subscription on io.
        return insertAll(languageDb, authWaysDb, functionalsDb).subscribeOn(Schedulers.io())
    }

    /**
     * Nothing is deleted until the Completable is subscribed.
     */
    override fun releaseCache(): Completable =
        Completable.fromCallable { languageDao.deleteAll() }.subscribeOn(Schedulers.io())


    private fun insertAll(
        languages: List<LanguageDb>,
        authWays: List<AvailableAuthWaysDb>,
        availableFunctionals: List<AvailableFunctionalDb>,
    ): Completable = Completable.fromCallable {
        // All three lists go to the DAO in a single call.
        languageDao.insertAll(languages, authWays, availableFunctionals)
    }

    private fun makeLangModel(response: LanguageResponse): LanguageModel? {

        // Any null field throws at its !!, and the catch logs it and returns null. For example, a
        // row without nativeName is skipped instead of failing the whole load.
        val langModel = try {
            LanguageModel(
                id = response._id!!,
                code = response.code!!,
                name = response.name!!,
                label = response.label!!,
                nativeName = response.nativeName!!,
                supportedProfiles = response.supportedProfiles!!
            )
        } catch (cause: Throwable) {
            Timber.e(cause)
            return null
        }
        return langModel
    }

    private fun makeAuthModel(
        langCode: String,
        response: AvailableAuthorizationMethodsResponse,
    ): AvailableAuthWays {

        val authServiceIds = mutableListOf<AuthServiceId>()

        // Services are added in the fixed order MANUAL, FACEBOOK, GOOGLE, VK. A null or false flag
        // leaves its service out, so email=true with google=null gives [MANUAL].
        response.let { methods ->
            if (methods.email == true) {
                authServiceIds.add(AuthServiceId.MANUAL)
            }
            if (methods.facebook == true) {
                authServiceIds.add(AuthServiceId.FACEBOOK)
            }
            if (methods.google == true) {
                authServiceIds.add(AuthServiceId.GOOGLE)
            }
            if (methods.vkontakte == true) {
                authServiceIds.add(AuthServiceId.VK)
            }
        }

        return AvailableAuthWays(
            language = langCode,
            authServiceIds = authServiceIds
        )
    }

    private fun makeMainScreenItemsVisibilitiesModel(
        languageCode: String,
        response: AvailableFunctionalResponse,
    ): AvailableFunctional {
        // A null flag in the response counts as false.
        return AvailableFunctional(
            language = languageCode,
            vocabulary = response.vocabulary == true,
            courses = response.courses == true,
            books = response.books == true
        )
    }

    private fun convert(
        model: LanguageModel,
        index: Int,
    ): LanguageDb =
        LanguageDb(
            model.id,
            model.code,
            model.name,
            model.label,
            model.nativeName,
            model.supportedProfiles,
            index
        )

    /**
     * Here id is passed without !!, unlike makeLangModel. A null in any other column yields null,
     * which getCacheLanguageInfo then turns into an error.
     */
    private fun convert(db: LanguageDb): LanguageModel? = try {
        LanguageModel(
            db.id,
            db.code!!,
            db.name!!,
            db.label!!,
            db.nativeName!!,
            db.supportedProfiles!!
        )
    } catch (cause: Throwable) {
        Timber.i(cause)
        null
    }

    private fun convert(
        model: AvailableAuthWays,
        index: Int,
    ): AvailableAuthWaysDb {
        // Enums are stored by name, and the matching convert restores them with valueOf.
        val methods = model.authServiceIds.map { it.name }
        return AvailableAuthWaysDb(model.language, methods, index)
    }

    private fun convert(db: AvailableAuthWaysDb): AvailableAuthWays? = try {
        // valueOf throws for any stored name that matches no AuthServiceId constant. That is
        // caught and yields null, the same as a null list.
        val authServiceIds = db.authServiceIds!!.map {
            AuthServiceId.valueOf(it)
        }
        AvailableAuthWays(db.language, authServiceIds)
    } catch (cause: Throwable) {
        Timber.i(cause)
        null
    }

    private fun convert(
        model: AvailableFunctional,
        index: Int,
    ): AvailableFunctionalDb =
        AvailableFunctionalDb(
            model.language,
            model.vocabulary,
            model.courses,
            model.books,
            index
        )

    /**
     * A null flag column yields null here, whereas the API mapping treats a null flag as false.
     */
    private fun convert(db: AvailableFunctionalDb): AvailableFunctional? = try {
        AvailableFunctional(
            db.language,
            db.vocabulary!!,
            db.courses!!,
            db.books!!
        )
    } catch (cause: Throwable) {
        Timber.i(cause)
        null
    }
}
