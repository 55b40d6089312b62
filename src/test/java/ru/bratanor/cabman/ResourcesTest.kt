/*
 * Checks the generated view bindings and the navigation graph against each other by reflection
 * over the compiled classes. classes() lists a package's top-level classes that end in a suffix.
 * Each test gathers every problem into one list before a single assertion, so a failure names them
 * all. The first test inflates every binding; the second builds every Safe Args direction with
 * default argument values and follows its action through the inflated graph to a fragment.
 */
package ru.bratanor.cabman

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavDirections
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

/** The layouts, the view bindings and the navigation graph agree with each other. */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()

    /**
     * Walks each classpath directory of the package for class files ending in the suffix, skipping
     * nested classes (names with '$'). It loads and initialises them and drops duplicates found
     * under more than one root. An empty result fails, so the tests cannot pass over nothing.
     */
    private fun classes(pkg: String, suffix: String): List<Class<*>> =
        javaClass.classLoader!!.getResources(pkg.replace('.', '/')).toList().map { File(it.toURI()) }.flatMap { root ->
            root.walk().filter { it.name.endsWith("$suffix.class") && '$' !in it.name }.map {
                val name = it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.')
                Class.forName("$pkg.$name", true, javaClass.classLoader)
            }.toList()
        }.distinct().also { assertTrue("no $suffix classes", it.isNotEmpty()) }

    @Test
    fun everyLayoutInflatesThroughItsBindingWithEveryBoundView() {
        val problems = classes("ru.bratanor.cabman.databinding", "Binding").mapNotNull { b ->
            try {
                val activity = activity()
                val inflater = LayoutInflater.from(ContextThemeWrapper(activity, R.style.AppTheme))
                // Calls the static inflate(LayoutInflater, ViewGroup, boolean) that every binding
                // has, with attachToParent false so the parent only supplies layout params.
                val binding = b.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, inflater, FrameLayout(activity), false)
                // A public field left null is a bound view the layout did not produce; only the
                // first null field of each binding is reported.
                b.fields.firstOrNull { it.get(binding) == null }?.let { "${b.simpleName}.${it.name} is null" }
            } catch (e: InvocationTargetException) {
                "${b.simpleName}: ${generateSequence<Throwable>(e) { it.cause }.last()}"
            }
        }
        assertEquals(emptyList<String>(), problems)
    }

    @Test
    fun everyDirectionsActionIsInTheGraphAndLeadsToALoadableDestination() {
        val activity = activity()
        val provider = NavigatorProvider()
        provider.addNavigator(NavGraphNavigator(provider))
        // Container id 0 is used because nothing is navigated; the navigator is there only so
        // fragment destinations can be inflated.
        provider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 0))
        val graph = NavInflater(activity, provider).inflate(R.navigation.main_navigation)
        // allocateInstance makes an object without running any constructor, which gives a value
        // for argument types that have no simple default.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        val allocate = unsafe.javaClass.getMethod("allocateInstance", Class::class.java)
        fun value(type: Class<*>): Any? = when (type) {
            String::class.java -> ""
            Boolean::class.javaPrimitiveType -> false
            Int::class.javaPrimitiveType -> 0
            Long::class.javaPrimitiveType -> 0L
            else -> allocate.invoke(unsafe, type)
        }
        val problems = mutableListOf<String>()
        for (d in classes("ru.bratanor.cabman", "Directions")) {
            // Each Directions class must match the fragment destination whose class name it
            // extends with the suffix, looked up among the graph's direct children.
            val source = graph.firstOrNull { (it as? FragmentNavigator.Destination)?.className == d.name.removeSuffix("Directions") }
            if (source == null) {
                problems += "no destination for ${d.name}"
                continue
            }
            val companion = d.getField("Companion").get(null)
            // Keeps the companion's public factories that return NavDirections; synthetic methods
            // are left out.
            val factories = companion.javaClass.declaredMethods.filter {
                Modifier.isPublic(it.modifiers) && !it.isSynthetic && NavDirections::class.java.isAssignableFrom(it.returnType)
            }
            for (m in factories) {
                val directions = m.invoke(companion, *m.parameterTypes.map { value(it) }.toTypedArray()) as NavDirections
                val target = source.getAction(directions.actionId)?.let { graph.findNode(it.destinationId) } as? FragmentNavigator.Destination
                val where = "${d.simpleName}.${m.name}"
                // Checks run in order and stop at the first problem: an action to a fragment, a
                // loadable fragment class, and every passed argument declared. Then, if the
                // fragment has a generated Args class, its fromBundle must accept the arguments
                // with the target's defaults added, and a failure there is reported by its root
                // cause.
                when {
                    target == null -> problems += "$where: no action to a fragment"
                    // The class is loaded without initialisation, only to prove it exists.
                    runCatching { Class.forName(target.className, false, javaClass.classLoader) }.isFailure ->
                        problems += "$where: ${target.className} does not load"
                    !target.arguments.keys.containsAll(directions.arguments.keySet()) ->
                        problems += "$where: ${directions.arguments.keySet() - target.arguments.keys} not declared"
                    else -> runCatching { Class.forName(target.className + "Args", true, javaClass.classLoader) }.getOrNull()
                        ?.let { args -> runCatching { args.getMethod("fromBundle", Bundle::class.java).invoke(null, target.addInDefaultArgs(directions.arguments)) } }
                        ?.onFailure { problems += "$where: ${generateSequence(it) { it.cause }.last()}" }
                }
            }
        }
        assertEquals(emptyList<String>(), problems)
    }
}
