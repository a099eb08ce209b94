/*
 * Groups two plain data holders kept by @Keep from shrinking: a language with two names, a flag
 * image id and a locale string, and that language paired with a selection flag.
 */
package com.wp3.utils

import androidx.annotation.Keep

object LanguageUtils {

    @Keep
    data class Language(
        val name: String,
        val nameLocale: String,
        val flagImg: Int,
        val locale: String
    )

    /**
     * Pairs a language with its selection state, which is unselected by default.
     */
    @Keep
    data class LanguageModel(val language: Language, val isSelected: Boolean = false)
}
