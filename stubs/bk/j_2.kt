// kotlin-reflect's DeserializedClassDescriptor as a plain stand-in: l = its context, w = its proto container.
package bk

class j_2(@JvmField val l: zj.DeserializationContext, @JvmField val w: Any?)
