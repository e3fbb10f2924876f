/*
 * Supplies the lesson flow: converters, validator factory, interactor, the lesson service, the
 * repository and two view models. ExerciseConverter receives the validator factory from this
 * module. LessonInteractorImpl then combines the repository, both converters, course progress
 * storage and the event logger. LessonService is built as an adapter over the shared ApiService
 * from CoursesDependencies, not through the Retrofit client in CoursesModule.
 */
package com.alnetor.ewakids.presentation.courses.di

import androidx.lifecycle.ViewModel
import com.alnetor.analytics_kids.EventLogger
import com.alnetor.ewakids.di.ViewModelKey
import com.alnetor.ewakids.domain.courses.repository.CourseProgressRepository
import com.alnetor.ewakids.network.ApiService
import com.alnetor.ewakids.presentation.courses.data.LessonRepositoryImpl
import com.alnetor.ewakids.presentation.courses.data.api.LessonService
import com.alnetor.ewakids.presentation.courses.data.lessons.LessonResponse
import com.alnetor.ewakids.presentation.courses.data.lessons.ResultingRequestBody
import com.alnetor.ewakids.presentation.courses.data.lessons.ResultingResponse
import com.alnetor.ewakids.presentation.courses.domain.LessonRepository
import com.alnetor.ewakids.presentation.courses.domain.lessons.LessonInteractor
import com.alnetor.ewakids.presentation.courses.domain.lessons.LessonInteractorImpl
import com.alnetor.ewakids.presentation.courses.presentation.lessons.LessonResultViewModel
import com.alnetor.ewakids.presentation.courses.presentation.lessons.LessonViewModel
import com.alnetor.ewakids.presentation.courses.presentation.lessons.converter.BlocksParser
import com.alnetor.ewakids.presentation.courses.presentation.lessons.converter.ExerciseConverter
import com.alnetor.ewakids.presentation.courses.presentation.lessons.converter.SectionConverter
import com.alnetor.ewakids.presentation.courses.presentation.lessons.validator.ExerciseValidatorFactory
import com.alnetor.ewakids.presentation.courses.presentation.lessons.validator.IExerciseValidatorFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import io.reactivex.Single

@[Module(includes = [LessonModule.CommonLessonModule::class])]
class LessonModule {

    /**
     * Depends on the IExerciseValidatorFactory binding below, so the converter and any other user
     * of that factory share one instance per component.
     */
    @[CoursesScope Provides]
    fun provideExerciseConverter(exerciseValidatorFactory: IExerciseValidatorFactory) =
        ExerciseConverter(exerciseValidatorFactory)

    @[CoursesScope Provides]
    fun provideSectionConverter() = SectionConverter()

    /**
     * Same method name as in CoursesModule, but the two are in separate classes and return
     * different types, so Dagger treats them as unrelated bindings.
     */
    @[CoursesScope Provides]
    fun provideInteractor(
        repository: LessonRepository,
        exerciseConverter: ExerciseConverter,
        sectionConverter: SectionConverter,
        courseProgressRepository: CourseProgressRepository,
        eventLogger: EventLogger
    ): LessonInteractor {
        return LessonInteractorImpl(
            repository, exerciseConverter, sectionConverter, courseProgressRepository,
            eventLogger
        )
    }

    @[CoursesScope Provides]
    fun provideExerciseValidatorFactory(): IExerciseValidatorFactory {
        return ExerciseValidatorFactory()
    }

    /**
     * Despite its name, this provides a LessonService, not a LessonRepository. It returns an
     * anonymous object that forwards to ApiService.
     */
    @CoursesScope
    @Provides
    fun provideLessonRepository(apiService: ApiService): LessonService {
        return object : LessonService {
            /**
             * Forwards the lesson id unchanged and returns ApiService's Single as is, so errors
             * and threading come from ApiService.
             */
            override fun getLessonWithExercisesById(lessonId: String): Single<LessonResponse> {
                return apiService.getLessonWithExercisesById(lessonId)
            }

            override fun completeLesson(
                lessonId: String,
                body: ResultingRequestBody
            ): Single<ResultingResponse> {
                TODO("Not yet implemented")
            }
        }
    }

    /**
     * Scoped instance; it has no constructor dependencies.
     */
    @CoursesScope
    @Provides
    fun provideBlocksParser() = BlocksParser()

    @[Module]
    interface CommonLessonModule {

        @ViewModelKey(LessonViewModel::class)
        @Binds
        @IntoMap
        fun lessonViewModel(viewModel: LessonViewModel): ViewModel

        // Maps the LessonRepository interface to LessonRepositoryImpl, which Dagger must be able
        // to construct through an Inject constructor.
        @[CoursesScope Binds]
        fun provideLessonRepository(lessonRepositoryImpl: LessonRepositoryImpl): LessonRepository

        // Adds LessonResultViewModel to the same ViewModel map that LessonViewModel and
        // MainCoursesViewModel contribute to, keyed by its class.
        @[ViewModelKey(LessonResultViewModel::class) Binds IntoMap]
        fun lessonResultViewModel(viewModel: LessonResultViewModel): ViewModel
    }
}
