/*
 * One-method contract: given a list of word strings, it returns a Completable.
 */
package com.alnetor.memento.di.dependancies

import io.reactivex.Completable

interface MementoDictionaryInteractor {
    fun setWordsAsLearningCompletable(wordsWithErrors: List<String>): Completable
}
