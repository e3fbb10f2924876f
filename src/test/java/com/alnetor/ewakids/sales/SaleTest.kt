package com.alnetor.ewakids.sales

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import com.alnetor.analytics_kids.di.DaggerAnalyticComponent
import com.alnetor.ewa_core.di.network.providers.EndpointProvider
import com.alnetor.ewa_core.di.providers.AnalyticUserInfo
import com.alnetor.ewa_core.di.providers.ContextProvider
import com.alnetor.ewa_core.di.providers.KidsAnalyticDependProvider
import com.alnetor.ewa_core.models.SubscriptionType
import com.alnetor.ewa_core.remoteconfig.RemoteConfig
import com.alnetor.ewa_core.remoteconfig.RemoteConfigSourceType
import com.alnetor.ewa_core.remoteconfig.RemoteConfigUseCase
import com.alnetor.ewa_core.remoteconfig.defaultSubscriptionByLang
import com.alnetor.ewakids.di.moduls.DatabaseModule
import com.alnetor.ewakids.network.ApiService
import com.alnetor.ewakids.sales.data.SalePlansRepositoryImpl
import com.alnetor.ewakids.sales.data.SalePlansService
import com.alnetor.ewakids.sales.data.model.ActivateSubscriptionRequestModel
import com.alnetor.ewakids.sales.domain.SaleUseCase
import com.alnetor.ewakids.sales.presentation.viewmodel.GuardChildViewModel
import com.alnetor.ewakids.sales.presentation.viewmodel.IncorrectAnswer
import com.alnetor.ewakids.sales.presentation.viewmodel.Question
import com.alnetor.sales.client.PurchasesUpdate
import com.alnetor.sales.di.DaggerBillingComponent
import com.alnetor.stubs.ApiStandIn
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.vending.billing.PlayStoreBillingClient
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.TestSubscriber
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The paywall's purchase path as the sale components build it (the app's start does not compile yet): billing from
 * BillingComponent over the Play store stand-in, SaleUseCase with KidsDataBase's SKU cache, and activation through
 * ApiService against the API stand-in, the way AppModule adapts it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SaleTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val context = object : ContextProvider {
        override fun provideContext(): Context = app
        override fun provideApplication(): Application = app
    }
    private val standIn = ApiStandIn().start()
    private val account = ApiStandIn.Account("device-1").also { standIn.accounts += it }
    private val api = Retrofit.Builder()
        .baseUrl("${standIn.url}/api/v12/")
        .client(OkHttpClient.Builder().addInterceptor {
            it.proceed(it.request().newBuilder().header("X-Session-Id", account.sessionId).build())
        }.build())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build().create(ApiService::class.java)
    private val billing = DaggerBillingComponent.factory().create(context)
    private val config = RemoteConfig.createDefaultConfig()
        .copy(subscriptionParamsWithLangCodes = mapOf(("en" to null) to defaultSubscriptionByLang))
    private val saleUseCase = SaleUseCase(
        billing.provideSalesRepository(),
        object : RemoteConfigUseCase {
            override var isEnable = true
            override fun isInitializedObservable() = Observable.just(true)
            override fun isInited() = true
            override fun init() = Single.just(RemoteConfigSourceType.DEFAULT)
            override fun config() = config
            override fun configSource() = RemoteConfigSourceType.DEFAULT
            override fun getRawConfig() = emptyMap<String, String>()
        },
        DatabaseModule().let { it.provideSkuDetailsDao(it.provideDatabase(app)) },
        SalePlansRepositoryImpl(apiService = object : SalePlansService {
            override fun activateSubscription(productId: ActivateSubscriptionRequestModel) = api.activateSubscription(productId)
        })
    )
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun stop() {
        PlayStoreBillingClient.buyer = PlayStoreBillingClient.Buyer { false }
        standIn.stop()
    }

    /** Waits for [single] while the main looper delivers the store's answers. */
    private fun <T : Any> await(single: Single<T>): T {
        val result = single.subscribeOn(Schedulers.io()).toFlowable().test()
        while (result.valueCount() == 0 && result.errorCount() == 0) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result.assertNoErrors().values().single()
    }

    private fun buy(sku: String): PurchasesUpdate {
        val updates: TestSubscriber<PurchasesUpdate> = billing.provideRxBilling().observeUpdates().test()
        await(saleUseCase.getBillingParams(sku)
            .flatMap { billing.provideRxBilling().launchFlow(activity, it).toSingleDefault(Unit) })
        shadowOf(Looper.getMainLooper()).idle()
        return updates.values().single()
    }

    @Test
    fun paywallListsTheStorePlansAndAPurchaseFlowEndsUnpaid() {
        await(saleUseCase.saveSkuParams().toSingleDefault(Unit))
        val plans = await(saleUseCase.getAvailableSkusByName(defaultSubscriptionByLang.plans).toSingle())
        assertEquals(listOf("subscribe.full_month5" to "$4.99", "subscribe.full_year10" to "$39.99", "subscribe.full_6month8" to "$24.99"),
            plans.map { it.sku to it.price })
        assertEquals(listOf(1, 12, 6), plans.map { it.period })
        assertEquals(7, plans.first().trialPeriod)

        val owned = await(saleUseCase.getPurchaseIfExist())
        assertEquals(BillingResponseCode.USER_CANCELED, buy("subscribe.full_month5").code)
        assertEquals(owned, await(saleUseCase.getPurchaseIfExist()))
        assertEquals("free", account.subscription)
    }

    @Test
    fun aPaidPurchaseIsAcknowledgedAndActivatedOnTheServer() {
        await(saleUseCase.saveSkuParams().toSingleDefault(Unit))
        PlayStoreBillingClient.buyer = PlayStoreBillingClient.Buyer { it.sku == "subscribe.full_year10" }
        val purchase = buy("subscribe.full_year10").purchases.single()
        assertTrue(!purchase.isAcknowledged)

        // What SaleViewModel does with an OK update: acknowledge, then activate on the server.
        await(billing.provideRxBilling()
            .acknowledge(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build())
            .andThen(saleUseCase.activateSalePlan(purchase.skus.first(), purchase.purchaseToken))
            .toSingleDefault(Unit))

        assertTrue(await(saleUseCase.getPurchaseIfExist()).single { it.purchaseToken == purchase.purchaseToken }.isAcknowledged)
        assertEquals("subscribe.full_year10", account.androidSubscription!!["productId"].asString)
        assertEquals(SubscriptionType.PREMIUM, await(api.getProfile("subscription")).result.user.subscription)
    }

    @Test
    fun adultGateRefusesAWrongAnswer() {
        val logger = DaggerAnalyticComponent.factory().create(context, object : KidsAnalyticDependProvider {
            override fun provideAnalyticUserInfo() = object : AnalyticUserInfo {
                override fun getUserLang() = "en"
                override fun getUserId() = account.id
                override fun getUserPaidInfo() = false
            }
            override fun provideAnalyticEndpoint() = object : EndpointProvider {
                override fun provideEndpoint() = "${standIn.url}/api/v12"
            }
        }).provideLogger()
        val gate = GuardChildViewModel(logger)
        gate.generateQuestion("settings")
        shadowOf(Looper.getMainLooper()).idle()
        val question = gate.mathQuestion.value as Question
        gate.checkAnswer((question.firstOperand + question.secondOperand) % 9 + 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(IncorrectAnswer, gate.mathQuestion.value)
    }
}
