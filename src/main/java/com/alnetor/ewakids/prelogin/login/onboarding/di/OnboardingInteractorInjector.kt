/*
 * Process-wide holder that builds the onboarding component once and hands out that same instance
 * until clear is called.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.di

class OnboardingInteractorInjector {
    private var component: OnboardingComponent? = null

    /**
     * The dependencies argument is used only on the first call; later calls return the cached
     * component.
     */
    fun getComponent(onboardingDependencies: OnboardingDependencies): OnboardingComponent {
        if (component == null){
            component = DaggerOnboardingComponent.factory().create(onboardingDependencies)
        }
        return component!!
    }

    /**
     * After clearing, instance creates a new holder, whose getComponent builds a fresh graph.
     */
    fun clear(){
        injectorInstance?.component = null
        injectorInstance = null
    }

    companion object{
        private var injectorInstance : OnboardingInteractorInjector? = null
        val instance: OnboardingInteractorInjector
        get(){
            if (injectorInstance == null){
                injectorInstance = OnboardingInteractorInjector()
            }
            return injectorInstance!!
        }
    }
}
