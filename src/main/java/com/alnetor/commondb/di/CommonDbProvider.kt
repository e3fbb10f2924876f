/*
 * Public contract of the database component, exposing just the LanguageDao.
 */
package com.alnetor.commondb.di

import com.alnetor.commondb.language.LanguageDao

interface CommonDbProvider {

    fun provideLanguageDao(): LanguageDao
}
