/*
 * Map view model with no members of its own beyond BaseViewModel's.
 */
package com.oblezo.appbasic.common.map

import com.oblezo.appbasic.common.BaseViewModel

class  MapBaseViewModel : BaseViewModel() {

}
