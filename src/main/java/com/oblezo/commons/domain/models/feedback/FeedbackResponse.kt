package com.oblezo.commons.domain.models.feedback

import com.oblezo.commons.domain.models.BaseAPIResponse

/**
 * Callers only check whether the request succeeded, so the shared envelope is all it carries.
 */
class FeedbackResponse : BaseAPIResponse()
