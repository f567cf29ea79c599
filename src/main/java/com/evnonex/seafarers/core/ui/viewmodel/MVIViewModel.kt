/*
 * Base view model for a one-way loop: UI events go through a shared flow to handleEvent on
 * viewModelScope, which changes state via updateState and sends one-shot effects through a
 * channel.
 */
package com.evnonex.seafarers.core.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class MVIViewModel<State, Event, Effect> : ViewModel() {

    private val _events = MutableSharedFlow<Event>()
    private val event: SharedFlow<Event> = _events.asSharedFlow()

    /**
     * Default rendezvous channel: send suspends until a collector receives, so effects wait
     * instead of being dropped.
     */
    private val _effects = Channel<Effect>()
    val effects: Flow<Effect> = _effects.receiveAsFlow()

    init {
        viewModelScope.launch {
            event.collect { handleEvent(it) }
        }
    }

    protected abstract val _state: MutableStateFlow<State>
    val state: StateFlow<State>
        get() = _state

    protected abstract fun handleEvent(event: Event)

    fun postEvent(event: Event) {
        // With no buffer, emit suspends until the collector from init takes the event.
        viewModelScope.launch { _events.emit(event) }
    }

    fun postEffect(effect: Effect) {
        viewModelScope.launch { _effects.send(effect) }
    }

    fun updateState(action: State.() -> State) {
        _state.update(action)
    }
}
