package com.evnonex.seafarers.service

import com.google.firebase.messaging.FirebaseMessagingService

/**
 * [ITFFirebaseMessagingService] is the app's Firebase Messaging Service.
 * It extends [FirebaseMessagingService] without overriding any of its behaviour.
 */
class ITFFirebaseMessagingService : FirebaseMessagingService()
