/*
 * Declares an empty final class with no fields, methods or constructors of its own.
 */
package com.evnonex.seafarers.application;

public final class Application_ComponentTreeDeps {

}
