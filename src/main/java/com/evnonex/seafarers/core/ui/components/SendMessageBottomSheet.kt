/*
 * Builds a stateless Compose bottom-sheet form for messaging a union or an inspector. The caller
 * owns every field value and gets each edit through its callback, so the text only changes once
 * the caller passes the new value back in. The sheet stacks a pull handle, back and close buttons,
 * a title, an intro line, four text fields and a send button. The isUnion flag picks the string
 * resources for both the title and the intro, and the recipient's name is formatted into the
 * title.
 */
package com.evnonex.seafarers.core.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evnonex.seafarers.core.ui.R

@Composable
fun SendMessageBottomSheet(
  isUnion: Boolean,
  usersName: String,
  onUsersNameChanged: (String) -> Unit,
  usersEmail: String,
  onUsersEmailChanged: (String) -> Unit,
  phoneNumber: String,
  onPhoneNumberChanged: (String) -> Unit,
  message: String,
  onMessageChanged: (String) -> Unit,
  recipientEntityName: String,
  onBackClicked: () -> Unit,
  onCloseClicked: () -> Unit,
  onSendMessageClicked: () -> Unit,
) {
  // The outer column has a fixed height from a dimension resource and scrolls vertically.
  // imePadding adds padding equal to the on-screen keyboard's height, so the lower fields and the
  // send button can still be scrolled into view while typing.
  Column(
    modifier = Modifier
      .height(dimensionResource(R.dimen.bigger_finder_bottom_sheet_height))
      .fillMaxWidth()
      .verticalScroll(rememberScrollState())
      .imePadding(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    PullHandle()
    TopBarIconButtons(onBackClicked, onCloseClicked)
    // Only the form content gets horizontal padding; the handle and the top-bar buttons above it
    // span the full width.
    Column(
      modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.normal_100)),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // Children are emitted in this order, which is the top-to-bottom order on screen; reordering
      // these calls reorders the form.
      TitleText(recipientEntityName, isUnion)
      ContactMessage(isUnion)
      NameTextField(usersName, onUsersNameChanged)
      EmailTextField(usersEmail, onUsersEmailChanged)
      PhoneNumberTextField(phoneNumber, onPhoneNumberChanged)
      MessageTextField(message, onMessageChanged)
      SendMessageButton(onSendMessageClicked)
    }
  }
}

@Composable
private fun SendMessageButton(onClick: () -> Unit) {
  AppButton(
    modifier = Modifier.padding(top = dimensionResource(R.dimen.normal_250)),
    text = stringResource(R.string.send_message),
    onClick = onClick,
  )
}

@Composable
private fun MessageTextField(message: String, onMessageChanged: (String) -> Unit) {
  // Unlike the other three fields, this one is not singleLine and allows up to 3 lines inside a
  // fixed height taken from a dimension resource.
  BaseOutlinedTextField(
    modifier = Modifier
      .padding(top = dimensionResource(R.dimen.normal_100))
      .height(dimensionResource(R.dimen.oboarding_body_text_max_height)),
    value = message,
    label = stringResource(R.string.your_message),
    maxLines = 3,
    onValueChanged = onMessageChanged,
  )
}

@Composable
private fun PhoneNumberTextField(phoneNumber: String, onPhoneNumberChanged: (String) -> Unit) {
  // singleLine together with maxLines of 1 keeps the field to one row.
  BaseOutlinedTextField(
    modifier = Modifier.padding(top = dimensionResource(R.dimen.normal_100)),
    value = phoneNumber,
    label = stringResource(R.string.phone_number),
    maxLines = 1,
    onValueChanged = onPhoneNumberChanged,
    singleLine = true)
}

@Composable
private fun EmailTextField(email: String, onEmailChanged: (String) -> Unit) {
  BaseOutlinedTextField(
    modifier = Modifier.padding(top = dimensionResource(R.dimen.normal_100)),
    value = email,
    label = stringResource(R.string.email),
    maxLines = 1,
    onValueChanged = onEmailChanged,
    singleLine = true)
}

@Composable
private fun NameTextField(name: String, onValueChanged: (String) -> Unit) {
  BaseOutlinedTextField(
    modifier = Modifier.padding(top = dimensionResource(R.dimen.normal_100)),
    value = name,
    label = stringResource(R.string.name),
    maxLines = 1,
    onValueChanged = onValueChanged,
    singleLine = true)
}

@Composable
private fun TopBarIconButtons(onBackClicked: () -> Unit, onCloseClicked: () -> Unit) {
  // SpaceBetween puts the back arrow at the start edge and the close icon at the end edge.
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
  ) {
    IconButton(onClick = onBackClicked) {
      Icon(
        painter = painterResource(R.drawable.ic_back_arrow),
        contentDescription = null
      )
    }
    IconButton(onClick = onCloseClicked) {
      Icon(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = null
      )
    }
  }
}

@Composable
private fun TitleText(recipientEntityName: String, isUnion: Boolean) {
  Text(
    text = titleStringBasedOnEntity(recipientEntityName, isUnion),
    modifier = Modifier.padding(top = dimensionResource(R.dimen.normal_100)),
    style = MaterialTheme.typography.subtitle1
  )
}

@Composable
private fun titleStringBasedOnEntity(
  recipientEntityName: String,
  isUnion: Boolean,
): String {
  // Both branches pass recipientEntityName as the single format argument. With isUnion true the
  // name fills contact_the_union, and with false it fills contact_the_inspector.
  return if (isUnion) {
    stringResource(
      id = R.string.contact_the_union,
      formatArgs = arrayOf(recipientEntityName)
    )
  } else {
    stringResource(
      id = R.string.contact_the_inspector,
      formatArgs = arrayOf(recipientEntityName)
    )
  }
}

@Composable
private fun ContactMessage(isUnion: Boolean) {
  Text(
    text = contactMessageStringBasedOnEntity(isUnion),
    style = MaterialTheme.typography.h3
  )
}

@Composable
private fun contactMessageStringBasedOnEntity(isUnion: Boolean) =
  if (isUnion) stringResource(R.string.contact_union_message)
  else stringResource(R.string.contact_inspector_message)
