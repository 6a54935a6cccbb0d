package io.voodoo.ads.sdk.domain.model

/**
 * Tracker pendiente de envío: un GET lleva sus datos en [getData], un POST en [postData].
 */
data class PendingTracker(
    val id: Long,
    val getData: String?,
    val postData: String?,
    val className: String,
    val expiration: Long,
    val requestType: RequestType
)
