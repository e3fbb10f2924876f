/*
 * Supplies the app-wide SessionController as a singleton SessionControllerImpl built from device
 * info, login, course progress, sale, user center and user interactor dependencies. Including
 * NetModule makes its KidsLoginRepository binding available here.
 */
package com.alnetor.ewakids.di.moduls

import android.content.Context
import com.alnetor.ewa_core.auth.SessionController
import com.alnetor.ewa_core.utils.deviceInfo.DeviceInfoUseCase
import com.alnetor.ewakids.auth.SessionControllerImpl
import com.alnetor.ewakids.domain.UserCenter
import com.alnetor.ewakids.domain.courses.repository.CourseProgressRepository
import com.alnetor.ewakids.domain.interactor.UserInteractor
import com.alnetor.ewakids.prelogin.login.domain.KidsLoginRepository
import com.alnetor.ewakids.sales.domain.SaleUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [NetModule::class])
class SessionModule {

    /**
     * Arguments go to SessionControllerImpl by position, so saleUseCase is passed last there
     * although it is listed earlier here; any reordering must follow that constructor's order.
     */
    @Provides
    @Singleton
    fun provideSessionController(
        context: Context,
        deviceInfoUseCase: DeviceInfoUseCase,
        loginRepository: KidsLoginRepository,
        courseProgressRepository: CourseProgressRepository,
        saleUseCase: SaleUseCase,
        userCenter: UserCenter,
        userInteractor: UserInteractor,
    ): SessionController = SessionControllerImpl(
        context,
        deviceInfoUseCase,
        loginRepository,
        courseProgressRepository,
        userCenter,
        userInteractor,
        saleUseCase
    )
}
