package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation
