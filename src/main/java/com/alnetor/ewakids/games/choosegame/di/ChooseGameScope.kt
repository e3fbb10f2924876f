/*
 * Dagger scope: scoped bindings are created once per ChooseGameComponent.
 */
package com.alnetor.ewakids.games.choosegame.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ChooseGameScope
