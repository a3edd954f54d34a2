/*
 * Shows the loading layout while VowifiEnablement fetches the address URL.
 */
package com.valsaro.dm.ms.activities

import androidx.fragment.app.Fragment
import com.valsaro.dm.scopes.R

class AddressLoadingFragment : Fragment(R.layout.fragment_sprint_smf_address_loading)
