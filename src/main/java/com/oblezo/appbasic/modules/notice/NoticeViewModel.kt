/*
 * Empty view model for NoticeActivity's binding, with nothing beyond BaseViewModel.
 */
package com.oblezo.appbasic.modules.notice

import com.oblezo.appbasic.common.BaseViewModel

class NoticeViewModel : BaseViewModel() {

}
