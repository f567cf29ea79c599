package com.evnonex.seafarers

import com.evnonex.seafarers.stubs.BackendStub

/** Starts the backend stand-in once per test sandbox and points the app's URL settings at it. */
object TestBackend {
    val stub: BackendStub by lazy {
        BackendStub().start().also {
            System.setProperty("seafarers.itf.url", it.baseUrl + "itf/")
            System.setProperty("seafarers.cms.url", it.baseUrl + "cms/")
            System.setProperty("seafarers.rss.url", it.baseUrl + "rss.xml")
        }
    }
}
