/*
 * Builds the Compose Contact screen: a two-tab pager with a contact form and a contact-details
 * page, all inside a modal bottom sheet used for union search. ContactScreen reads ContactState
 * from the view model and passes it down to stateless composables. Each user action goes back as a
 * ContactEvent through postEvent. One-shot effects from model.effects go to a
 * ContactEffectCollector, which is given the keyboard controller, the sheet state, the union
 * paging items and the success callback. The form's send button is enabled by the six text fields
 * alone, while red error texts appear only once the state's shouldShowErrors flag is set.
 */
package com.evnonex.seafarers.feature.contact

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.evnonex.seafarers.core.ui.R
import com.evnonex.seafarers.core.ui.components.AppButton
import com.evnonex.seafarers.core.ui.components.BaseOutlinedTextField
import com.evnonex.seafarers.core.ui.components.CommonBackground
import com.evnonex.seafarers.core.ui.components.CopiableDataFieldItem
import com.evnonex.seafarers.core.ui.components.PagerTab
import com.evnonex.seafarers.core.ui.components.RadioButtonOption
import com.evnonex.seafarers.core.ui.theme.AbandonedRed
import com.evnonex.seafarers.core.ui.theme.AppGreen
import com.evnonex.seafarers.core.ui.util.KeyboardLauncher
import com.evnonex.seafarers.data.model.PagingResult
import com.evnonex.seafarers.data.model.Union
import com.evnonex.seafarers.data.model.analytics.TypeOfContactDetail
import com.evnonex.seafarers.data.util.isNotEmptyOrBlank
import com.evnonex.seafarers.data.util.openEmailAppWithEmailToSend
import com.evnonex.seafarers.data.util.openLink
import com.evnonex.seafarers.data.util.openPhoneAppWithPhoneNumberToCall
import com.evnonex.seafarers.feature.contact.unionsearch.UnionSearchBottomSheetContent
import kotlinx.coroutines.launch

/**
 * Each of these names is passed as websiteName in ContactEvent.OnLinkClicked by exactly one icon
 * in IconRow.
 */
private const val SURE = "Sure"
private const val FACEBOOK = "Facebook"
private const val INSTAGRAM = "Instagram"
private const val WEBSITE = "Website"

/**
 * Used by every icon in the details row. Modifier.scale only changes drawing, not measured size,
 * so the graphic is drawn at 70% while the bordered box keeps its full dimension.
 */
private const val ICON_SCALE_FACTOR = 0.7f

/**
 * Entry composable. It wires the view model to the UI and creates the sheet state and union paging
 * items here, so the same instances reach both the rendered content and the effect collector.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun ContactScreen(
    model: ContactViewModel = hiltViewModel(),
    onMenuClicked: () -> Unit,
    onMessageSentSuccessfully: () -> Unit
) {
    // Every new ContactState emission recomposes the content below with the new values.
    val state by model.state.collectAsState()

    /* region Union search modal content */
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // Collected once at this level, so the sheet content and the effect collector share one
    // LazyPagingItems. The sheet above starts Hidden, and skipHalfExpanded keeps it out of the
    // half-expanded state.
    val items = model.unionsPager.collectAsLazyPagingItems()
    /* endregion */

    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves. The collector keeps the controller, sheet state, items and callback captured
    // at that first launch.
    LaunchedEffect(Unit) {
        // collect suspends for the screen's lifetime, passing each effect to the collector in
        // emission order.
        model.effects.collect(
            ContactEffectCollector(keyboardController, modalBottomSheetState, items, onMessageSentSuccessfully)
        )
    }

    // postEvent is the single path for every UI event from the form, the sheet and the details
    // page.
    ContactScreenContent(
        state = state,
        onEvent = model::postEvent,
        onMenuClicked = onMenuClicked,
        modalBottomSheetState = modalBottomSheetState,
        items = items
    )
}

/**
 * Puts the union search sheet around the whole screen, so when expanded it overlays the top bar,
 * tabs and pages.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
@Composable
private fun ContactScreenContent(
    state: ContactState,
    onEvent: (ContactEvent) -> Unit,
    onMenuClicked: () -> Unit,
    modalBottomSheetState: ModalBottomSheetState,
    items: LazyPagingItems<PagingResult<Union>>
) {
    // The order here must match ContactTabsContent's page mapping: tab 0 is the form and tab 1 is
    // the contact details. The list size also sets the page count.
    val tabs = listOf(
        stringResource(id = R.string.form),
        stringResource(id = R.string.contact_details)
    )
    // Remembered here and handed to the tab content, so the tab row and the pages read and change
    // the same current page.
    val pagerState = rememberPagerState()
    // This function never shows or hides the sheet. It only renders whatever value
    // modalBottomSheetState currently holds.
    ModalBottomSheetLayout(
        sheetContent = { UnionSearchBottomSheetContent(state, onEvent, items) },
        sheetState = modalBottomSheetState,
        sheetBackgroundColor = Color.White
    ) {
        // CommonBackground supplies the top bar with the contact title and the menu callback.
        CommonBackground(
            topAppBarTitle = stringResource(R.string.contact),
            onMenuClicked = onMenuClicked
        ) {
            // The ContactTabsContent result is invoked at once, emitting the tabs and pages inside
            // this background's content scope.
            ContactTabsContent(tabs, pagerState, state, onEvent)()
        }
    }
}

/**
 * Lays out one PagerTab per title, each with weight 1F, so the titles share the row width equally;
 * with two tabs each takes half.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun TabRow(
    tabs: List<String>,
    state: PagerState
) {
    // This scope is tied to the composition, so a scroll started by a tap is cancelled if the row
    // leaves composition.
    val scope = rememberCoroutineScope()
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Selection compares the pager's currentPage with the list index, so titles must be in the
        // same order as the pages.
        tabs.forEachIndexed { index, item ->
            PagerTab(
                modifier = Modifier.weight(1F),
                title = item,
                isSelected = state.currentPage == index
            ) {
                // Click handlers are not suspending, so the scroll is built for the tapped index
                // and invoked inside a launched coroutine.
                scope.launch {
                    ScrollToTabPage(state, index)()
                }
            }
        }
    }
}

/**
 * Renders the form with no local text state. Each field shows a value from ContactState and posts
 * a change event, so typed text appears only after the view model emits the updated state.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun FormContent(
    state: ContactState,
    onEvent: (ContactEvent) -> Unit,
) {
    // Remembered so one requester survives recompositions. It is given both to KeyboardLauncher
    // and to the name field's modifier, tying both to that field.
    val nameTextFieldFocusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    KeyboardLauncher(
        focusRequester = nameTextFieldFocusRequester
    )

    // verticalScroll lets the long form scroll, and imePadding adds bottom padding equal to the
    // keyboard height so the lower fields and button can be scrolled above it.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        YourDetailsText()
        // Name and email use Next to move focus down to the following field.
        YourNameTextField(
            modifier = Modifier.focusRequester(nameTextFieldFocusRequester),
            state = state,
            focusManager = focusManager,
            onValueChanged = { name -> onEvent(ContactEvent.OnNameChanged(name)) }
        )
        YourEmailTextField(
            state,
            focusManager,
            onValueChanged = { email -> onEvent(ContactEvent.OnEmailChanged(email)) }
        )
        // Location receives onEvent directly because its Next action opens union search instead of
        // moving focus.
        YourLocationTextField(state, onEvent)
        // The union field cannot be typed into; a tap posts OnSearchForUnionClicked.
        SearchForUnionTextField(
            state,
            onClick = { onEvent(ContactEvent.OnSearchForUnionClicked) }
        )
        YourProblemText()
        CategoryText()
        // Options are localized labels, and selection is matched by string equality, so the state
        // stores the label itself. For example, tapping the second option posts
        // OnRadioOptionSelected with the contracts string.
        createRadioButtonOptionList().forEach { category ->
            RadioButtonOption(
                optionText = category,
                selected = state.selectedRadioButtonOption == category,
                onSelected = { onEvent(ContactEvent.OnRadioOptionSelected(category)) }
            )
        }
        // Placed right under the options so the category error appears next to them.
        NoProblemCategorySelectedErrorText(state)
        YourProblemTextField(
            state = state,
            onValueChanged = { problem -> onEvent(ContactEvent.OnProblemTextChanged(problem)) }
        )
        VesselDetailsText()
        VesselNameTextField(
            state,
            focusManager,
            onValueChanged = { name -> onEvent(ContactEvent.OnVesselNameChanged(name)) }
        )
        // Gets the keyboard controller instead of the focus manager, because its Done action hides
        // the keyboard.
        VesselImoTextField(
            state,
            keyboardController,
            onValueChanged = { imo -> onEvent(ContactEvent.OnVesselIMOChanged(imo)) }
        )
        // The enabled flag is recomputed from state on every recomposition.
        SendMessageButton(
            state,
            { onEvent(ContactEvent.OnSendMessageClicked) }
        )
    }
}

/**
 * Send button with fixed vertical spacing. Its enabled state comes only from canSendMessage.
 */
@Composable
private fun SendMessageButton(
    state: ContactState,
    onClick: () -> Unit
) {
    AppButton(
        modifier = Modifier
            .padding(top = dimensionResource(id = R.dimen.large_125))
            .padding(bottom = dimensionResource(id = R.dimen.normal_100)),
        text = stringResource(id = R.string.send_message),
        enabled = canSendMessage(state),
        onClick = onClick
    )
}

/**
 * Currently exactly the required-fields check.
 */
@Composable
private fun canSendMessage(state: ContactState): Boolean {
    return areAllRequiredFieldsFilledIn(state)
}

/**
 * Requires all six text fields to pass isNotEmptyOrBlank. Category and union selection are not
 * part of this check, so the button can be enabled with no category chosen.
 */
@Composable
private fun areAllRequiredFieldsFilledIn(state: ContactState): Boolean {
    return state.nameText.isNotEmptyOrBlank()
            && state.emailText.isNotEmptyOrBlank()
            && state.locationText.isNotEmptyOrBlank()
            && state.problemText.isNotEmptyOrBlank()
            && state.vesselNameText.isNotEmptyOrBlank()
            && state.vesselIMOText.isNotEmptyOrBlank()
}

/**
 * One-line IMO field. Done hides the keyboard through the nullable controller, and when no
 * controller is present the action does nothing.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun VesselImoTextField(
    state: ContactState,
    keyboardController: SoftwareKeyboardController?,
    onValueChanged: (String) -> Unit
) {
    BaseOutlinedTextField(
        modifier = Modifier.padding(top = dimensionResource(id = R.dimen.normal_100)),
        value = state.vesselIMOText,
        label = stringResource(id = R.string.vessel_imo),
        maxLines = 1,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
        onValueChanged = onValueChanged
    )

    // The error appears under the field only when shouldShowErrors is set and the value is blank.
    MissingFieldErrorText(state.vesselIMOText, state.shouldShowErrors)
}

/**
 * One-line vessel name field. Next moves focus down to the IMO field.
 */
@Composable
private fun VesselNameTextField(
    state: ContactState,
    focusManager: FocusManager,
    onValueChanged: (String) -> Unit
) {
    BaseOutlinedTextField(
        modifier = Modifier.padding(top = dimensionResource(id = R.dimen.normal_100)),
        value = state.vesselNameText,
        label = stringResource(id = R.string.vessel_name),
        maxLines = 1,
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
        onValueChanged = onValueChanged
    )

    MissingFieldErrorText(state.vesselNameText, state.shouldShowErrors)
}

/**
 * Section heading above the vessel fields, spaced from the problem field.
 */
@Composable
private fun VesselDetailsText() {
    Text(
        modifier = Modifier.padding(top = dimensionResource(id = R.dimen.normal_100)),
        text = stringResource(id = R.string.vessel_details),
        style = MaterialTheme.typography.h3.copy(fontWeight = FontWeight.W500)
    )
}

/**
 * First heading of the form. It has no top padding because it opens the column.
 */
@Composable
private fun YourDetailsText() {
    Text(
        text = stringResource(id = R.string.your_details),
        style = MaterialTheme.typography.h3.copy(fontWeight = FontWeight.W500)
    )
}

/**
 * Section heading above the category options.
 */
@Composable
private fun YourProblemText() {
    Text(
        modifier = Modifier.padding(top = dimensionResource(id = R.dimen.normal_100)),
        text = stringResource(id = R.string.your_problem),
        style = MaterialTheme.typography.h3.copy(fontWeight = FontWeight.W500)
    )
}

/**
 * Subheading using plain h3 without the W500 weight of the section headings.
 */
@Composable
private fun CategoryText() {
    Text(
        modifier = Modifier.padding(top = dimensionResource(id = R.dimen.normal_100)),
        text = stringResource(id = R.string.category),
        style = MaterialTheme.typography.h3
    )
}

/**
 * Multi-line problem field. Its height is held between large_175 and large_400, and it shows up to
 * three lines.
 */
@Composable
private fun YourProblemTextField(
    state: ContactState,
    onValueChanged: (String) -> Unit
) {
    // Enabled only once selectedRadioButtonOption is not the empty string, so a category must be
    // picked before the problem can be typed.
    BaseOutlinedTextField(
        modifier = Modifier
            .heightIn(
                min = dimensionResource(id = R.dimen.large_175),
                max = dimensionResource(id = R.dimen.large_400)
            )
            .padding(top = dimensionResource(id = R.dimen.normal_100)),
        value = state.problemText,
        label = stringResource(id = R.string.your_problem),
        maxLines = 3,
        enabled = state.selectedRadioButtonOption != "",
        onValueChanged = { onValueChanged(it) }
    )
    // Uses the same blank-and-flag rule as the other text fields.
    MissingFieldErrorText(state.problemText, state.shouldShowErrors)
}

/**
 * Read-only field that shows the selected union's name, or nothing when selectedUnion is null.
 * With enabled false it takes neither typing nor focus, so the clickable modifier is its only
 * interaction.
 */
@Composable
private fun SearchForUnionTextField(
    state: ContactState,
    onClick: () -> Unit
) {
    // clickable comes before the top padding, so the padded area also counts as tappable.
    OutlinedTextField(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(top = dimensionResource(id = R.dimen.normal_100)),
        value = state.selectedUnion?.name.orEmpty(),
        onValueChange = UnionSearchTextChanged,
        label = { Text(text = stringResource(R.string.search_for_union)) },
        trailingIcon = {
            Icon(
                painter = painterResource(id = R.drawable.ic_search),
                contentDescription = null
            )
        },
        enabled = false,
        maxLines = 1,
        colors = TextFieldDefaults.outlinedTextFieldColors(
            disabledBorderColor = AppGreen,
            disabledLabelColor = AppGreen,
            disabledTextColor = AppGreen,
            disabledTrailingIconColor = AppGreen
        )
    )
}

/**
 * One-line location field whose keyboard action leads into union search.
 */
@Composable
private fun YourLocationTextField(
    state: ContactState,
    onEvent: (ContactEvent) -> Unit
) {
    // The union field is disabled and cannot take focus, so Next posts OnSearchForUnionClicked
    // instead of moving focus.
    BaseOutlinedTextField(
        modifier = Modifier.padding(top = dimensionResource(id = R.dimen.normal_100)),
        value = state.locationText,
        label = stringResource(id = R.string.your_location),
        maxLines = 1,
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(
            onNext = {
                onEvent(ContactEvent.OnSearchForUnionClicked)
            }
        ),
        onValueChanged = { location -> onEvent(ContactEvent.OnLocationChanged(location)) }
    )

    MissingFieldErrorText(state.locationText, state.shouldShowErrors)
}

/**
 * One-line email field. Next moves focus down to location.
 */
@Composable
private fun YourEmailTextField(
    state: ContactState,
    focusManager: FocusManager,
    onValueChanged: (String) -> Unit
) {
    BaseOutlinedTextField(
        modifier = Modifier.padding(top = dimensionResource(id = R.dimen.normal_100)),
        value = state.emailText,
        label = stringResource(id = R.string.your_email),
        maxLines = 1,
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
        onValueChanged = onValueChanged
    )

    MissingFieldErrorText(state.emailText, state.shouldShowErrors)
}

/**
 * Takes a caller modifier so FormContent can attach the focus requester; the top padding is
 * appended after it.
 */
@Composable
private fun YourNameTextField(
    modifier: Modifier = Modifier,
    state: ContactState,
    focusManager: FocusManager,
    onValueChanged: (String) -> Unit
) {
    BaseOutlinedTextField(
        modifier = modifier.padding(top = dimensionResource(id = R.dimen.normal_100)),
        value = state.nameText,
        label = stringResource(id = R.string.your_name),
        maxLines = 1,
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
        onValueChanged = onValueChanged
    )

    MissingFieldErrorText(state.nameText, state.shouldShowErrors)
}

/**
 * Details page: heading, message, copiable email and phone entries, then the row of link icons.
 */
@Composable
internal fun ContactDetailsContent(onEvent: (ContactEvent) -> Unit) {
    // The context is read once and passed to the copiable items to open the email and phone apps.
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleText()
        GetInTouchMessageText()
        EmailCopiableItem(context, onEvent)
        PhoneNumberCopiableItem(context, onEvent)
        IconRow(onEvent)
    }
}

/**
 * Each icon handler first posts OnLinkClicked with its constant name, then opens the URL read from
 * string resources.
 */
@Composable
private fun IconRow(onEvent: (ContactEvent) -> Unit) {
    val context = LocalContext.current
    Row(
        modifier = Modifier.padding(top = dimensionResource(id = R.dimen.large_175)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        FacebookIcon(
            onClick = {
                onEvent(ContactEvent.OnLinkClicked(websiteName = FACEBOOK))
                context.openLink(
                    context.resources.getString(R.string.facebook_url)
                )
            }
        )
        InstagramIcon(
            onClick = {
                onEvent(ContactEvent.OnLinkClicked(websiteName = INSTAGRAM))
                context.openLink(
                    context.resources.getString(R.string.instagram_url)
                )
            }
        )
        ItfIcon(
            onClick = {
                onEvent(ContactEvent.OnLinkClicked(websiteName = WEBSITE))
                context.openLink(
                    context.resources.getString(R.string.itf_url)
                )
            }
        )
        SureIcon(
            onClick = {
                onEvent(ContactEvent.OnLinkClicked(websiteName = SURE))
                context.openLink(
                    context.resources.getString(R.string.sbs_url)
                )
            }
        )
    }
}

/**
 * The Sure icon passes no padding modifier, so its box keeps only the fixed size.
 */
@Composable
private fun SureIcon(onClick: () -> Unit) {
    BorderBoxShape(
        onClick = onClick,
        content = {
            Icon(
                modifier = Modifier.scale(scaleX = ICON_SCALE_FACTOR, scaleY = ICON_SCALE_FACTOR),
                tint = Color.Unspecified,
                painter = painterResource(id = R.drawable.ic_sure),
                contentDescription = null
            )
        }
    )
}

/**
 * Like the other icons, it keeps the drawable's own colors through Color.Unspecified and shrinks
 * the graphic by ICON_SCALE_FACTOR.
 */
@Composable
private fun ItfIcon(onClick: () -> Unit) {
    BorderBoxShape(
        modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.normal_150)),
        onClick = onClick,
        content = {
            Icon(
                modifier = Modifier.scale(scaleX = ICON_SCALE_FACTOR, scaleY = ICON_SCALE_FACTOR),
                tint = Color.Unspecified,
                painter = painterResource(id = R.drawable.ic_itf),
                contentDescription = null
            )
        })
}

/**
 * Same box and scaling as the other link icons, with bottom padding.
 */
@Composable
private fun InstagramIcon(onClick: () -> Unit) {
    BorderBoxShape(
        modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.normal_150)),
        onClick = onClick,
        content = {
            Icon(
                modifier = Modifier.scale(scaleX = ICON_SCALE_FACTOR, scaleY = ICON_SCALE_FACTOR),
                tint = Color.Unspecified,
                painter = painterResource(id = R.drawable.ic_instagram),
                contentDescription = null
            )
        })
}

/**
 * Same box and scaling as the other link icons, with bottom padding.
 */
@Composable
private fun FacebookIcon(onClick: () -> Unit) {
    BorderBoxShape(
        modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.normal_150)),
        onClick = onClick,
        content = {
            Icon(
                modifier = Modifier.scale(scaleX = ICON_SCALE_FACTOR, scaleY = ICON_SCALE_FACTOR),
                tint = Color.Unspecified,
                painter = painterResource(id = R.drawable.ic_facebook),
                contentDescription = null
            )
        })
}

/**
 * Body text under the details heading.
 */
@Composable
private fun GetInTouchMessageText() {
    Text(
        modifier = Modifier.padding(top = dimensionResource(id = R.dimen.small_100)),
        text = stringResource(R.string.get_in_touch_with_itf_message),
        style = MaterialTheme.typography.body2
    )
}

/**
 * Heading of the details page, with the W500 weight used by the section headings.
 */
@Composable
private fun TitleText() {
    Text(
        text = stringResource(id = R.string.get_in_touch_with_itf),
        style = MaterialTheme.typography.h3.copy(fontWeight = FontWeight.W500)
    )
}

/**
 * The copy callback only posts OnCopyContactDetailClicked with NUMBER. A text tap forwards the
 * string from CopiableDataFieldItem to the phone app helper.
 */
@Composable
private fun PhoneNumberCopiableItem(context: Context, onEvent: (ContactEvent) -> Unit) {
    CopiableDataFieldItem(
        modifier = Modifier.padding(top = dimensionResource(id = R.dimen.normal_200)),
        title = stringResource(id = R.string.phone_number),
        detail = stringResource(id = R.string.contact_details_phone_number),
        onCopyClicked = { onEvent(ContactEvent.OnCopyContactDetailClicked(TypeOfContactDetail.NUMBER)) },
        onTextClicked = { context.openPhoneAppWithPhoneNumberToCall(it) }
    )
}

/**
 * Same pattern as the phone item, using EMAIL and the email app helper.
 */
@Composable
private fun EmailCopiableItem(context: Context, onEvent: (ContactEvent) -> Unit) {
    CopiableDataFieldItem(
        modifier = Modifier.padding(top = dimensionResource(id = R.dimen.normal_150)),
        title = stringResource(id = R.string.email),
        detail = stringResource(id = R.string.contact_details_email),
        onCopyClicked = { onEvent(ContactEvent.OnCopyContactDetailClicked(TypeOfContactDetail.EMAIL)) },
        onTextClicked = { context.openEmailAppWithEmailToSend(it) }
    )
}

/**
 * Fixed square of size normal_250 with a transparent fill, a 1dp AppGreen border and small_25
 * rounded corners. The caller's modifier comes first, so padding stays outside the square and the
 * clickable area covers only the square.
 */
@Composable
private fun BorderBoxShape(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    Surface(
        modifier = modifier
            .size(dimensionResource(id = R.dimen.normal_250))
            .clickable { onClick() },
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.small_25)),
        color = Color.Transparent,
        border = BorderStroke(
            width = 1.dp,
            color = AppGreen
        ),
        content = { content() }
    )
}

/**
 * Composable because stringResource needs composition. The list order is the order in which the
 * options are shown.
 */
@Composable
private fun createRadioButtonOptionList(): List<String> {
    return listOf(
        stringResource(R.string.abandonment),
        stringResource(R.string.contracts),
        stringResource(R.string.repatriation),
        stringResource(R.string.ship_safety),
        stringResource(R.string.wellbeing),
        stringResource(R.string.other_issue)
    )
}

/**
 * Shows the red error only when both conditions hold. For example, a value of "  " with the flag
 * true shows it, while any field shows nothing when the flag is false.
 */
@Composable
private fun MissingFieldErrorText(
    fieldValue: String,
    shouldShowError: Boolean
) {
    if (fieldValue.isBlank() && shouldShowError) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen.small_50)),
            text = stringResource(R.string.missing_field_error),
            color = AbandonedRed,
            textAlign = TextAlign.End,
            style = MaterialTheme
                .typography
                .caption
                .copy(fontWeight = FontWeight.W300)
        )
    }
}

/**
 * Uses the same rule as MissingFieldErrorText, applied to the selected category: the error shows
 * when the option is blank and shouldShowErrors is set.
 */
@Composable
private fun NoProblemCategorySelectedErrorText(state: ContactState) {
    if (state.selectedRadioButtonOption.isBlank() && state.shouldShowErrors) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen.small_50)),
            text = stringResource(R.string.problem_category_not_selected_error),
            color = AbandonedRed,
            textAlign = TextAlign.End,
            style = MaterialTheme
                .typography
                .caption
                .copy(fontWeight = FontWeight.W300)
        )
    }
}
