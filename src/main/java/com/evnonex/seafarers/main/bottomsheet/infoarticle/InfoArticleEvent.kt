/*
 * Marker type for info article events, with no members of its own.
 */
package com.evnonex.seafarers.main.bottomsheet.infoarticle

interface InfoArticleEvent
