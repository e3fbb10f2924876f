/*
 * Builds the application-wide Dagger graph by creating a chain of smaller components by hand,
 * passing each to the next as a dependency. Builder.build creates the context component first,
 * then the database, Flipper, device-info, interceptor and network pieces, then the language,
 * remote-config, analytics, billing and memento components. It finally hands all of them to the
 * generated DaggerAppComponent builder. The result exposes its bindings through the provider
 * interfaces it extends, including UiDependencies, so UI-level components can depend on it.
 */
package com.alnetor.ewakids.di.components

import android.app.Application

import com.com.firebaseconfig.di.DaggerFirebaseConfigComponent
import com.alnetor.analytics_kids.di.AnalyticProvider
import com.alnetor.analytics_kids.di.DaggerAnalyticComponent
import com.alnetor.combineconfig.di.DaggerCombineConfigComponent
import com.alnetor.commondb.di.CommonDbProvider
import com.alnetor.commondb.di.DaggerCommonDbComponent
import com.alnetor.di.DaggerCommonApiComponent
import com.alnetor.ewa_core.di.components.DaggerContextComponent
import com.alnetor.ewa_core.di.components.DaggerFlipperComponent
import com.alnetor.ewa_core.di.network.providers.ApplicationProvider
import com.alnetor.ewa_core.di.network.providers.CertificatePinnerProvider
import com.alnetor.ewa_core.di.network.providers.InterceptorProvider
import com.alnetor.ewa_core.di.network.providers.OkHttpProvider
import com.alnetor.ewa_core.di.network.providers.RetrofitDependenciesProvider
import com.alnetor.ewa_core.di.network.providers.RetrofitProvider
import com.alnetor.ewa_core.di.providers.ContextProvider
import com.alnetor.ewa_core.di.providers.FlipperProvider
import com.alnetor.ewa_core.di.providers.KidsAnalyticDependProvider
import com.alnetor.ewa_core.language.LanguageProvider
import com.alnetor.ewa_core.remoteconfig.ConfigType
import com.alnetor.ewa_core.remoteconfig.RemoteConfigProvider
import com.alnetor.ewa_core.utils.deviceInfo.DeviceInfoProvider
import com.alnetor.ewakids.KidsApp
import com.alnetor.ewakids.auth.di.HeadersProvider
import com.alnetor.ewakids.di.moduls.AppModule
import com.alnetor.ewakids.di.moduls.AuthStoreModule
import com.alnetor.ewakids.di.moduls.DatabaseModule
import com.alnetor.ewakids.di.moduls.SessionModule
import com.alnetor.ewakids.games.choosegame.ChooseGameDeps
import com.alnetor.ewakids.utils.AppVersionProviderImpl
import com.alnetor.languages.di.DaggerLanguageComponent
import com.alnetor.memento.di.MementoRepositoryProvider
import com.alnetor.memento.di.network.DaggerNetworkMementoComponent
import com.alnetor.network.di.components.DaggerNetworkComponent
import com.alnetor.sales.di.DaggerBillingComponent
import com.alnetor.sales.di.RxBillingProvider

import dagger.Component

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

/**
 * Singleton scope holds per built graph: each call to Builder.build creates new components, so two
 * calls give two separate sets of singletons.
 */
@Singleton
@Component(
    dependencies = [
        ContextProvider::class,
        OkHttpProvider::class,
        RetrofitProvider::class,
        InterceptorProvider::class,
        FlipperProvider::class,
        RetrofitDependenciesProvider::class,
        LanguageProvider::class,
        CommonDbProvider::class,
        RemoteConfigProvider::class,
        AnalyticProvider::class,
        KidsAnalyticDependProvider::class,
        DeviceInfoProvider::class,
        RxBillingProvider::class,
        HeadersProvider::class,
        CertificatePinnerProvider::class,
        MementoRepositoryProvider::class
    ],
    modules = [
        AppModule::class,
        SessionModule::class,
        AuthStoreModule::class,
        DatabaseModule::class
    ]
)
/**
 * Extending UiDependencies and the other provider interfaces makes Dagger check at compile time
 * that this graph can supply every method they declare. It also lets this component be passed
 * wherever one of those interfaces is expected.
 */
interface AppComponent :
    ApplicationProvider,
    AnalyticProvider,
    KidsAnalyticDependProvider,
    DeviceInfoProvider,
    RxBillingProvider,
    UiDependencies,
    MementoRepositoryProvider,
    ChooseGameDeps {

    /**
     * Performs member injection on the application object.
     */
    fun inject(kidsApp: KidsApp)

    class Builder {
        companion object {
            /**
             * Order matters because each factory needs providers built on earlier lines; moving a
             * line above a component it uses will not compile.
             */
            @JvmStatic
            fun build(app: Application): AppComponent {

                val context: ContextProvider = DaggerContextComponent
                    .factory()
                    .create(app)

                val commonDb = DaggerCommonDbComponent.factory()
                    .create(context)

                val flipperProvider: FlipperProvider = DaggerFlipperComponent.factory()
                    .create(context)

                // DaggerDeviceInfoComponent and DaggerInterceptorComponent are generated from
                // DeviceInfoComponent and InterceptorComponent in this package.
                val deviceInfoProvider = DaggerDeviceInfoComponent
                    .factory()
                    .create(context)

                // The interceptor component is reused below as interceptor provider, as headers
                // provider, as the source of the auth store values and as input to the memento
                // network component.
                val interceptorComponent = DaggerInterceptorComponent.factory()
                    .create(context, flipperProvider, deviceInfoProvider)

                // One Retrofit-dependency provider is shared by the network component and the
                // memento component.
                val retrofitDepsProvider = DependenciesRetrofitComponent.Initializer.init()

                // okHttpComponent is passed to the app builder three times: as OkHttp, Retrofit
                // and certificate-pinner provider.
                val okHttpComponent = DaggerNetworkComponent.factory()
                    .create(context, interceptorComponent, retrofitDepsProvider)

                val commonApiComponent = DaggerCommonApiComponent.factory()
                    .create(okHttpComponent)

                val langComponent = DaggerLanguageComponent.factory()
                    .create(commonApiComponent, commonDb)

                // The combined config and its Firebase part receive the same ConfigType and
                // context; the combined component also gets the common API component.
                val remoteConfigComponent =
                    DaggerCombineConfigComponent.factory()
                        .create(
                            contextProvider = context,
                            configType = ConfigType.EWA, //!!! Release EWA
                            apiService = commonApiComponent,
                            dependencies = DaggerFirebaseConfigComponent.factory()
                                .create(
                                    configType = ConfigType.EWA, //!!! Release EWA
                                    contextProvider = context,
                                    appVersion = AppVersionProviderImpl(),
                                )
                        )

                // The module wraps the header auth store and error params taken from the
                // interceptor component. The same module instance goes to both the kids analytic
                // component and the app component.
                val authStoreModule = AuthStoreModule(
                    interceptorComponent.provideHeaderAuthStore(),
                    interceptorComponent.provideHeaderErrorParams()
                )

                val kidsAnalyticComponent = DaggerKidsAnalyticComponent.factory()
                    .create(context, authStoreModule)

                // The general analytic component depends on the kids analytic component, so it
                // must be built after it.
                val analyticComponent = DaggerAnalyticComponent.factory()
                    .create(context, kidsAnalyticComponent)

                val rxBillingComponent = DaggerBillingComponent.factory()
                    .create(context)

                // The memento network component builds on the interceptor and Retrofit-dependency
                // providers rather than on okHttpComponent.
                val mementoRepository = DaggerNetworkMementoComponent.factory()
                    .create(
                        context,
                        interceptorComponent,
                        retrofitDepsProvider
                    )

                // Every dependency listed in @Component has to be set here, since the generated
                // builder throws an IllegalStateException from build() when one is missing.
                return DaggerAppComponent.builder()
                    .authStoreModule(authStoreModule)
                    .contextProvider(context)
                    .commonDbProvider(commonDb)
                    .okHttpProvider(okHttpComponent)
                    .retrofitProvider(okHttpComponent)
                    .retrofitDependenciesProvider(retrofitDepsProvider)
                    .interceptorProvider(interceptorComponent)
                    .flipperProvider(flipperProvider)
                    .remoteConfigProvider(remoteConfigComponent)
                    .languageProvider(langComponent)
                    .kidsAnalyticDependProvider(kidsAnalyticComponent)
                    .analyticProvider(analyticComponent)
                    .deviceInfoProvider(deviceInfoProvider)
                    .rxBillingProvider(rxBillingComponent)
                    .headersProvider(interceptorComponent)
                    .certificatePinnerProvider(okHttpComponent)
                    .mementoRepositoryProvider(mementoRepository)
                    .build()
            }
        }
    }
}
