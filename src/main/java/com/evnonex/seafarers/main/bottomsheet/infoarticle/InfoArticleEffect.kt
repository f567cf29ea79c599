/*
 * Marker type for one-off info article effects, with no members.
 */
package com.evnonex.seafarers.main.bottomsheet.infoarticle

interface InfoArticleEffect
