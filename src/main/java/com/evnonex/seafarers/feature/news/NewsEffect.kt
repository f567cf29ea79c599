/*
 * Declares the sealed NewsEffect type, which has no subtypes here.
 */
package com.evnonex.seafarers.feature.news

sealed interface NewsEffect {}
