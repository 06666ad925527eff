/*
 * Packs many unrelated deferred jobs into one zero-argument lambda, choosing the job from
 * caseIndex and casting first and second to the types that job needs. invoke dispatches on the
 * index: list cases go through computeList, cases 7 and 8 through buildDescriptor, and
 * side-effect-only cases through runAction, returning Unit. The secondary constructor fixes
 * caseIndex at 1 and reverses its arguments, so scope is stored in first and context in second. If
 * caseIndex is paired with arguments of the wrong types, the matching cast throws
 * ClassCastException.
 */
package app.valvotec.reflect

import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import androidx.core.os.bundleOf
import hj.q0_2
import java.lang.reflect.Modifier
import java.util.Collections
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor
import org.koin.core.parameter.ParametersHolder
import home.base.TemplateActionListener
import ixvelio.app.valvotec.data.template.Template
import ixvelio.app.valvotec.screen.editor.main.menu.sub.EditorSubMenuOutlineView
import ixvelio.app.valvotec.screen.editor.main.menu.sub.EditorSubMenuShadowView
import ixvelio.app.valvotec.screen.home.main.HomeActivity
import ixvelio.app.valvotec.screen.picker.PickerViewModel

// Deferred computations selected by caseIndex; each case reads its inputs from first and second.
class LazyDescriptorTask(
    @JvmField val caseIndex: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Argument order is swapped on purpose so that the casts in case 1 line up: scope becomes
     * first and context becomes second.
     */
    constructor(context: u0.d_2, scope: w_2) : this(1, scope, context)

    /**
     * Case 7 reuses or builds an enum descriptor; every other index reaching here, in practice 8,
     * takes the else branch.
     */
    fun buildDescriptor(): SerialDescriptor {
        return when (caseIndex) {
            7 -> {
                val serializer = first as cl.f0_2
                var descriptor = serializer.d
                if (descriptor == null) {
                    // No descriptor was supplied, so one is built from the constant names.
                    val serialName = second as String
                    @Suppress("UNCHECKED_CAST")
                    val values = serializer.c as Array<Enum<*>>
                    // Sized by the constant count, then each name is added in declaration order
                    // with false, so three constants add three elements.
                    val enumDescriptor = cl.e0_2(serialName, values.size)
                    descriptor = enumDescriptor
                    for (value in values) {
                        enumDescriptor.j(value.name, false)
                    }
                }
                // The built descriptor is returned without being written back to serializer.d.
                descriptor
            }

            else -> kotlin.jvm.internal.k_2.i(first as String, al.n_2.d, arrayOf(), rj.i_2(second as cl.f0_2, 11))
        }
    }

    /**
     * Serves cases 0, 2, 3, 4 and 6; case 6 lands in the else branch.
     */
    fun computeList(): List<*> {
        return when (caseIndex) {
            0 -> {
                val scope = first as p_2
                // Materialized into a list so its size can presize result.
                val javaConstructors = scope.o.a.declaredConstructors
                    .asSequence()
                    .filterNot(ui.j_2.a)
                    .map(ui.k_2.a)
                    .toList()
                val result = ArrayList<yi.b_2>(javaConstructors.size)
                // Stays equal to result unless no constructor was found, when it is replaced
                // below.
                var constructors: Collection<yi.b_2> = result
                val context = scope.b
                val classDescriptor = scope.n
                for (javaConstructor in javaConstructors) {
                    val descriptor = yi.b_2.B0(
                        classDescriptor,
                        com.facebook.appevents.h_2.E(context, javaConstructor),
                        false,
                        context.b.j.g(javaConstructor),
                    )
                    // The class's type-parameter count is handed to the child context built for
                    // this constructor.
                    val declaredSize = classDescriptor.h().size
                    val childContext = u0.d_2(context.b, zi.e_2(context, descriptor, javaConstructor, declaredSize), context.d)
                    val constructor = javaConstructor.a
                    // Declared var because inner-class constructors drop their leading type below.
                    var types = constructor.genericParameterTypes
                    val valueParameters = if (types.isEmpty()) {
                        emptyList()
                    } else {
                        val declaringClass = constructor.declaringClass
                        // Inner classes take the outer instance as an extra leading parameter.
                        if (declaringClass.declaringClass != null && !Modifier.isStatic(declaringClass.modifiers)) {
                            // Example: types [Outer, String] become [String].
                            types = types.copyOfRange(1, types.size)
                        }
                        // Annotation arrays may still include the outer-instance slot, so they are
                        // aligned to the trimmed types.
                        var annotations = constructor.parameterAnnotations
                        if (annotations.size < types.size) {
                            // Fewer annotation arrays than types cannot be aligned, so the
                            // signature is rejected.
                            throw IllegalStateException("Illegal generic signature: $constructor")
                        }
                        if (annotations.size > types.size) {
                            // Keeps the last types.size entries; with 3 annotation arrays and 2
                            // types, entries 1 and 2 remain.
                            annotations = annotations.copyOfRange(annotations.size - types.size, annotations.size)
                        }
                        javaConstructor.g(types, annotations, constructor.isVarArgs)
                    }
                    val resolved = b0_2.u(childContext, descriptor, valueParameters)
                    val declaredTypeParameters = classDescriptor.h()
                    val constructorTypeParameters = javaConstructor.typeParameters.map {
                        // The !! throws if a constructor type parameter cannot be resolved in the
                        // child context.
                        childContext.c.e(it)!!
                    }
                    // The class's type parameters come first; the constructor's own are indexed after them.
                    val typeParameters = declaredTypeParameters + constructorTypeParameters
                    descriptor.z0(resolved.a, com.bumptech.glide.d_2.C0(wc.g_2.E(javaConstructor)), typeParameters)
                    descriptor.s0(false)
                    descriptor.t0(resolved.b)
                    descriptor.u0(classDescriptor.g())
                    result.add(descriptor)
                }
                val ownerContext = second as u0.d_2
                // Every built constructor is reported to ownerContext.b.x together with the class
                // descriptor before enhancement runs.
                ownerContext.b.x.a(classDescriptor, result)
                val enhancement = ownerContext.b.r
                // A default constructor is synthesized only when the filtered Java list is empty
                // and the class is an annotation; otherwise constructors becomes empty.
                if (result.isEmpty()) {
                    val javaClass = scope.o
                    val isAnnotation = javaClass.i()
                    // Null here becomes an empty list through listOfNotNull.
                    val defaultConstructor = if (!isAnnotation) {
                        null
                    } else {
                        val descriptor = yi.b_2.B0(classDescriptor, f8.a_2.m, true, context.b.j.g(scope.o))
                        val valueParameters = if (isAnnotation) {
                            val methods = javaClass.g()
                            val parameters = ArrayList<Any?>(methods.size)
                            val attributes = bj.b_2.b(2, true, null, 2)
                            val valueMethods = ArrayList<ui.z_2>()
                            val otherMethods = ArrayList<ui.z_2>()
                            for (method in methods) {
                                // Methods matching wi.c0_2.b go to valueMethods; the rest keep
                                // their original order in otherMethods.
                                if (method.f() == wi.c0_2.b) {
                                    valueMethods.add(method)
                                    continue
                                }
                                otherMethods.add(method)
                            }
                            // Only the first match is used; any further matches are ignored.
                            val valueMethod = valueMethods.firstOrNull()
                            if (valueMethod != null) {
                                val returnType = valueMethod.h()
                                // A dj.f_2 return type yields two types, one from l with true and
                                // one from n for its b; any other type yields n's type and null.
                                val parameterTypes: Pair<dk.g0_2, dk.g0_2?> = if (returnType is dj.f_2) {
                                    Pair(
                                        context.f.l(returnType, attributes, true),
                                        context.f.n((returnType as ui.i_2).b, attributes),
                                    )
                                } else {
                                    Pair(context.f.n(returnType, attributes), null)
                                }
                                scope.x(parameters, descriptor, 0, valueMethod, parameterTypes.first, parameterTypes.second)
                            }
                            // The value method, when present, takes the first position.
                            val offset = if (valueMethod != null) 1 else 0
                            // Example: with a value method and two others, positions are 0 for it,
                            // then 1 and 2.
                            var index = 0
                            for (method in otherMethods) {
                                scope.x(parameters, descriptor, index + offset, method, context.f.n(method.h(), attributes), null)
                                index++
                            }
                            parameters
                        } else {
                            Collections.emptyList()
                        }
                        descriptor.t0(false)
                        var visibility: oi.q_2 = classDescriptor.visibility
                        // A wi.t_2.b visibility is replaced by wi.t_2.c; any other visibility is
                        // copied from the class.
                        if (visibility == wi.t_2.b) {
                            visibility = wi.t_2.c
                        }
                        descriptor.y0(valueParameters, visibility)
                        descriptor.s0(true)
                        descriptor.u0(classDescriptor.g())
                        descriptor
                    }
                    constructors = listOfNotNull(defaultConstructor)
                }
                // Both the Java-derived and the synthesized path pass through enhancement.t, and
                // the result is copied into a list.
                enhancement.t(ownerContext, constructors).toList()
            }

            2 -> {
                val components = (first as zj.h0_2).a
                components.b.e.e(second as q0_2, components.c)
            }

            3 -> {
                val intrinsicsMemberScope = first as bk.j_2
                intrinsicsMemberScope.l.b.e.a(intrinsicsMemberScope.w, second as hj.t_2).toList()
            }

            4 -> {
                // Mapping each element to itself yields a new list copy of f()'s result.
                val supertypes = (second as dk.l_2).f()
                supertypes.map { it }
            }

            else -> {
                // A null value becomes an empty list, so an unset value yields an empty result;
                // each remaining type is refined with t0 using second.
                val types = (first as ek.m_2).e.value ?: emptyList()
                val refiner = second as ek.j_2
                types.map { it.t0(refiner) }
            }
        }
    }

    /**
     * The result type depends on the case: a list, a descriptor, a type, a cursor, null or Unit.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> computeList()

            1 -> {
                // Yields no class for the package.
                (second as u0.d_2).b.b
                (first as w_2).o.e
                null
            }

            2 -> computeList()

            3 -> computeList()

            4 -> computeList()

            5 -> {
                // Invokes second's c each time this case runs and returns the result cast to
                // dk.g0_2.
                val type = (second as dk.h0_2).c.invoke() as dk.g0_2
                first as ek.i_2
                type
            }

            6 -> computeList()

            7 -> buildDescriptor()

            8 -> buildDescriptor()

            // Delegates to b with first and the KClass in second.
            9 -> hm.a_2.b(first as hm.a_2, second as KClass<*>)

            10, 11, 13, 14, 15, 16, 17, 18 -> {
                // Side-effect cases return Unit so invoke still yields a value.
                runAction()
                Unit
            }

            12 -> {
                // Hands out the cursor while rows remain.
                val cursor = first as Cursor
                // Each call advances first by one row but returns second; callers stop on null.
                if (cursor.moveToNext()) second as Cursor else null
            }

            else -> {
                // Any index outside 0 to 18 builds v.a0_2 with 13, the view model's repository and
                // the string in second, wrapped in fn.a_2.
                fn.a_2(v.a0_2(13, (first as PickerViewModel).repository, second as String))
            }
        }
    }

    /**
     * invoke routes cases 10, 11 and 13 to 18 here; case 18 falls into the else branch.
     */
    fun runAction() {
        when (caseIndex) {
            10 -> {
                val holder = first as mm.c_2
                // Computes holder.b once from second; later calls leave an existing value
                // untouched.
                if (holder.b == null) {
                    holder.b = holder.a(second as k9.i_2)
                }
            }

            11 -> {
                (first as sm.b_2).h.addFirst(second as ParametersHolder)
            }

            13 -> {
                val view = first as EditorSubMenuOutlineView
                // Color.parseColor throws IllegalArgumentException on text it cannot parse; copy
                // keeps every other outline field.
                view.updateOutline(view.outline.copy(color = Color.parseColor(second as String)))
            }

            14 -> {
                val view = first as EditorSubMenuShadowView
                // Same parsing rule as the outline case; copy keeps every other shadow field.
                view.updateShadow(view.shadow.copy(color = Color.parseColor(second as String)))
            }

            15 -> {
                (first as TemplateActionListener).onTemplateSelected(second as Template)
            }

            16 -> {
                HomeActivity.openRemoveBackground(first as HomeActivity, second as Uri)
            }

            17 -> {
                (first as HomeActivity).openLayerEditor(second as Template)
            }

            else -> {
                (first as Function0<*>).invoke()
                // The callback in first runs before logging; the step name appends j(), so a j()
                // of 3 gives step_3.
                val params = bundleOf(Pair("step", "step_" + (second as p8.p_2).j()))
                jb.a_2.a().a.zzy("ONBOARD_WALKTHROUGH_CLICK_SKIP", params)
            }
        }
    }
}
