package com.evnonex.seafarers.data.util

import android.content.Context
import android.content.Intent
import android.net.Uri

fun Context.openLink(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    // No check for a handler is made, so a URL no installed app can open makes startActivity
    // throw.
    startActivity(intent)
}

fun Context.openPhoneAppWithPhoneNumberToCall(phoneNumber: String) {
    // ACTION_DIAL only fills in the number; the user still places the call.
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
}

fun Context.openEmailAppWithEmailToSend(email: String) {
    startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
}
