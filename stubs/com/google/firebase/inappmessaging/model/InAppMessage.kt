// Stand-in for Firebase In-App Messaging's message model (firebase-inappmessaging is not served); the stand-in sends
// no messages, so only a test makes one.
package com.google.firebase.inappmessaging.model

open class InAppMessage(
    val campaignMetadata: CampaignMetadata?,
    val messageType: MessageType?,
    val data: Map<String, String>?,
)

class CampaignMetadata(val campaignId: String, val campaignName: String, val isTestMessage: Boolean)

enum class MessageType { UNSUPPORTED, MODAL, IMAGE_ONLY, BANNER, CARD }

class Action(val actionUrl: String?)
