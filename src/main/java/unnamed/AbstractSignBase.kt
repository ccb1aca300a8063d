/*
 * Declares an abstract subclass of AbstractBase that adds no members.
 */
package unnamed

abstract class AbstractSignBase : AbstractBase()
