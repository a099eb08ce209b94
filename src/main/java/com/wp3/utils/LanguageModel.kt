package com.wp3.utils

import androidx.annotation.Keep

/**
 * Pairs a language with its selection state, which is unselected by default.
 */
@Keep
data class LanguageModel(val language: Language, val isSelected: Boolean = false)
