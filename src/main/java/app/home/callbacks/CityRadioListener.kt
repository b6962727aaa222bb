/*
 * Turns a city choice into a city broadcast request, passing the chosen text on as the greeting,
 * so a non-empty choice replaces each gift's own text.
 */
package app.home.callbacks

import com.solrilix.dralerel.main.model.MainRequest
import com.solrilix.dralerel.main.ui.HomeFragment

import app.ui.dialog.CityRadioDialog

class CityRadioListener(val fragment: HomeFragment) : CityRadioDialog.CityChoiceListener {
    override fun onCityChosen(content: String, radioType: Int) {
        MainRequest.getInstance().cityRadio(content, radioType, AccostGiftCallback(radioType, content, fragment))
    }

}
