/*
 * Empty marker interface that declares no members for implementers.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons

interface LessonDependencies
