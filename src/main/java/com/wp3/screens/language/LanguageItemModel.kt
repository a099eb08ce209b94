/*
 * Describes one row of the language list for a ViewItem list, with the language's nameLocale as
 * its list id. Binding shows the name and flag, and both the checkbox and the row's selected state
 * come from LanguageModel.isSelected.
 */
package com.wp3.screens.language

import android.view.View
import androidx.annotation.Keep
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.base.epoxy.ViewItem
import com.wp3.databinding.ViewItemLanguageBinding
import com.wp3.utils.LanguageUtils.LanguageModel

@Keep
data class LanguageItemModel(
    val language: LanguageModel,
    val onClick: (LanguageModel) -> Unit
) : ViewItem<ViewItemLanguageBinding>() {
    override val bindMethod: (View) -> ViewItemLanguageBinding = ViewItemLanguageBinding::bind

    init {
        id(language.language.nameLocale)
    }

    public override fun getDefaultLayout(): Int = R.layout.view_item_language

    override fun ViewItemLanguageBinding.bind() {
        tvLanguage.text = language.language.nameLocale
        // A tap only reports the language to onClick. The checkbox changes only when a model with
        // a different isSelected is bound.
        root.setOnClickListener {
            onClick(language)
        }
        ivLanguage.setImageResource(language.language.flagImg)
        cbSelected.isChecked = language.isSelected
        root.isSelected = language.isSelected
    }
}
