/*
 * Dagger component that wires the courses list and lesson exercise screens under CoursesScope. It
 * is built through its Factory from four dependency interfaces, whose provision methods are
 * combined with the bindings in CoursesModule and LessonModule. Each fragment calls the inject
 * overload for its own type to have its injected fields filled. Bindings marked CoursesScope are
 * created once per component instance, so fragments injected from the same instance share them.
 */
package com.alnetor.ewakids.presentation.courses.di

import com.alnetor.ewa_core.di.network.providers.CertificatePinnerProvider
import com.alnetor.ewa_core.di.network.providers.InterceptorProvider
import com.alnetor.ewa_core.di.network.providers.RetrofitDependenciesProvider
import com.alnetor.ewakids.presentation.courses.presentation.CoursesFragment
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.LessonRootFragment
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.ComposeByTextExerciseFragment
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.ComposeByVideoExerciseFragment
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.ComposeLettersByVideoFragment
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.ComposeSwapTextFragment
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.ComposeWordSwapByVideoExerciseFragment
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.ComposeWordSwipeByTextExerciseFragment
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.ComposeWordSwipeByVideoExerciseFragment
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.ComposeWordTextFragment
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.ExplainFragment
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.LessonResultFragment
import dagger.Component

/**
 * Listed dependencies are component dependencies, so each no-argument method on those interfaces
 * becomes a binding inside this graph; modules add the scoped and map bindings on top.
 */
@[CoursesScope Component(
    dependencies = [
        CoursesDependencies::class,
        InterceptorProvider::class,
        RetrofitDependenciesProvider::class,
        CertificatePinnerProvider::class
    ],
    modules = [
        CoursesModule::class,
        LessonModule::class
    ]
)]
interface CoursesComponent {

    /**
     * Dagger picks the overload by the static parameter type, so a fragment has to pass itself
     * typed as its concrete class; parameter names play no part in that choice.
     */
    fun inject(mainCoursesFragment: CoursesFragment)
    fun inject(lessonRootFragment: LessonRootFragment)
    fun inject(composeByTextExerciseFragment: ComposeByTextExerciseFragment)
    fun inject(mainCoursesFragment: ComposeByVideoExerciseFragment)
    fun inject(composeWordExerciseFragment: ComposeLettersByVideoFragment)
    fun inject(composeSwapTextFragment: ComposeSwapTextFragment)
    fun inject(composeWordSwapVideoValidator: ComposeWordSwapByVideoExerciseFragment)
    fun inject(composeWordSwipeByTextExerciseFragment: ComposeWordSwipeByTextExerciseFragment)
    fun inject(composeWordSwipeByVideoExerciseFragment: ComposeWordSwipeByVideoExerciseFragment)
    fun inject(composeWordTextFragment: ComposeWordTextFragment)
    fun inject(explainFragment: ExplainFragment)
    fun inject(lessonResultFragment: LessonResultFragment)

    /**
     * Every argument has to be supplied on each create call; Dagger's generated factory checks
     * each non-nullable dependency argument for null.
     */
    @Component.Factory
    interface Factory {

        fun create(
            coursesDependencies: CoursesDependencies,
            interceptorProvider: InterceptorProvider,
            retrofitDependenciesProvider: RetrofitDependenciesProvider,
            certificatePinnerProvider: CertificatePinnerProvider
        ): CoursesComponent
    }
}
