/*
 * Defines the map key annotation for view model bindings. Tagging a binding method with a class
 * makes Dagger use that class as the method's key in the multibound map.
 */
package com.quaverel.loudspeakerclear.dagger

import androidx.lifecycle.ViewModel

import dagger.MapKey

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.reflect.KClass

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
@MapKey
internal annotation class ViewModelKey(val value: KClass<out ViewModel>)
