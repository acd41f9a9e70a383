/*
 * Plain holder for one language entry: an Int, two strings and a selection flag.
 */
package com.lorvotro.voicechanger.setting.language

/**
 * Only isSelected is mutable; as a non-data class, instances compare by identity.
 */
class LanguageItem(
    val imgFlags: Int,
    val nameLanguage: String,
    val language: String,
    var isSelected: Boolean
)
