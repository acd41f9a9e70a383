/*
 * Lists ten fixed languages, marks the saved one and saves a new choice when a row is tapped.
 * initControls creates the preferences manager first, because insertDataLanguage and the
 * checkCurrentLanguage call it ends with read from it. checkCurrentLanguage flags the entry whose
 * code matches the stored "language_selected" value and hands that index to the adapter.
 * onItemClick saves the code, applies the locale, returns RESULT_OK and closes, so the screen that
 * started it can refresh its text.
 */
package com.lorvavio.ardrawing.draw.trace.sketch.activity

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvavio.ardrawing.draw.trace.sketch.R
import com.lorvavio.ardrawing.draw.trace.sketch.databinding.ActivityLanguageBinding
import com.lorvavio.ardrawing.draw.trace.sketch.utils.BaseActivity
import com.lorvavio.ardrawing.draw.trace.sketch.utils.SharedPefManager
import com.lorvotro.voicechanger.setting.language.LanguageItem
import java.util.Locale

class LanguageActivity : BaseActivity<ActivityLanguageBinding>(),
    LanguageAdapter.RecyclerViewItemClickListener {

    private lateinit var languageAdapter: LanguageAdapter
    private lateinit var listLanguage: ArrayList<LanguageItem>
    /**
     * Nullable but set at the start of initControls, before any read or save.
     */
    private var sharedPreferencesManager: SharedPefManager? = null

    override fun createBinding(): ActivityLanguageBinding {
        return ActivityLanguageBinding.inflate(layoutInflater)
    }

    override fun initControls(savedInstanceState: Bundle?) {
        sharedPreferencesManager = SharedPefManager(this@LanguageActivity)
        initClick()
        insertDataLanguage()
    }

    private fun insertDataLanguage() {
        // The order of these entries sets the row order and the indices used by the adapter and
        // onItemClick; each entry starts unselected.
        listLanguage = ArrayList()
        listLanguage.add(
            LanguageItem(
                R.drawable.flags_english,
                "English",
                "en",
                false
            )
        )
        listLanguage.add(
            LanguageItem(
                R.drawable.flags_french,
                "French",
                "fr",
                false
            )
        )
        listLanguage.add(
            LanguageItem(
                R.drawable.flags_hindi,
                "Hindi",
                "hi",
                false
            )
        )
        listLanguage.add(
            LanguageItem(
                R.drawable.flags_japan,
                "Japanese",
                "ja",
                false
            )
        )
        listLanguage.add(
            LanguageItem(
                R.drawable.flags_spain,
                "Spanish",
                "es",
                false
            )
        )
        listLanguage.add(
            LanguageItem(
                R.drawable.flags_italian,
                "Italian",
                "it",
                false
            )
        )
        listLanguage.add(
            LanguageItem(
                R.drawable.flags_korea,
                "Korean",
                "ko",
                false
            )
        )
        listLanguage.add(
            LanguageItem(
                R.drawable.flags_portuge,
                "Portuguese",
                "pt",
                false
            )
        )
        listLanguage.add(
            LanguageItem(
                R.drawable.flags_german,
                "German",
                "de",
                false
            )
        )
        listLanguage.add(
            LanguageItem(
                R.drawable.flags_vn,
                "Vietnamese",
                "vi",
                false
            )
        )
        checkCurrentLanguage()
    }

    private fun checkCurrentLanguage() {
        // Falls back to "en" when no language has been saved.
        val lang =
            sharedPreferencesManager?.getString("language_selected", "en")
        // If no entry matches, position stays 0 and no row is flagged; a saved "ko", for example,
        // flags index 6.
        var position = 0
        for (i in listLanguage.indices) {
            if (listLanguage[i].language == lang) {
                listLanguage[i].isSelected = true
                position = i
                break
            }
        }
        initRecyclerView(position)
    }


    private fun initRecyclerView(position: Int) {
        languageAdapter = LanguageAdapter(
            this,
            listLanguage, this@LanguageActivity, position
        )
        getBinding().recycleLanguage.layoutManager = LinearLayoutManager(this)
        getBinding().recycleLanguage.adapter = languageAdapter
    }

    private fun initClick() {
        getBinding().ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * position indexes listLanguage in the order it was built.
     */
    override fun onItemClick(position: Int) {
        setLocale(listLanguage.get(position).language)
    }

    private fun setLocale(lang: String) {
        // Saved before the resources change so that HomeActivity, reading the same key, rebuilds
        // the same locale later.
        sharedPreferencesManager?.saveString("language_selected", lang)
        val config = Configuration()
        val locale = Locale(lang)
        Log.d("LocaleDebug", "Set in LangAct: $lang")
        Locale.setDefault(locale)
        config.locale = locale
        baseContext.resources
            .updateConfiguration(config, baseContext.resources.displayMetrics)
        // RESULT_OK tells the screen that started this one for a result that the language changed.
        setResult(RESULT_OK)
        finish()

    }
}
