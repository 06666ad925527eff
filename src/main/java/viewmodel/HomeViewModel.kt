/*
 * Premium flag for the home screen: false at creation, then the result of the check launched in
 * init.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ixvelio.app.valvotec.util.isPremiumUser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class HomeViewModel : ViewModel() {
    val isPremium = MutableStateFlow(false)

    init {
        viewModelScope.launch { isPremium.value = isPremiumUser() }
    }
}
