package com.example.wifitethering

import android.view.View
import com.example.wifitethering.deviceInfo.CpuActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Interceptor
import org.robolectric.internal.bytecode.MethodRef
import org.robolectric.internal.bytecode.MethodSignature
import org.robolectric.util.Function
import java.io.File
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

/**
 * CpuActivity runs Android's /system/bin/cat, which a build machine lacks: its ProcessBuilder.start runs the
 * same command with the host's cat, and with any file a test puts in place.
 */
class HostFiles : Interceptor(MethodRef(ProcessBuilder::class.java, "start")) {
    companion object {
        @JvmField
        val paths = mutableMapOf("/system/bin/cat" to "cat")

        @JvmStatic
        fun start(builder: ProcessBuilder): Process = ProcessBuilder(builder.command().map { paths[it] ?: it }).start()
    }

    override fun handle(signature: MethodSignature) = Function<Any, Any> { _, builder, _ -> start(builder as ProcessBuilder) }

    override fun getMethodHandle(name: String, type: MethodType): MethodHandle =
        MethodHandles.lookup().findStatic(HostFiles::class.java, "start", type)
}

class HostFilesRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun findInterceptors(): Collection<Interceptor> = super.findInterceptors() + HostFiles()

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .addInstrumentedClass(CpuActivity::class.java.name).doNotAcquireClass(HostFiles::class.java.name)
            .doNotAcquireClass(HostFiles.Companion::class.java.name).build()
}

@RunWith(HostFilesRunner::class)
class CpuTest {
    @After
    fun restoreCpuInfo() {
        HostFiles.paths.remove("/proc/cpuinfo")
    }

    private fun cpuScreen(): CpuActivity {
        val dashboard: DeviceInfoDashboardActivity = mainScreen().let { it.open(it.binding.deviceInfo) }
        return dashboard.open(dashboard.binding.cpuInfo)
    }

    @Test
    fun cpuListsProcCpuInfoOfEveryCoreAndHidesTheUnfilledAd() {
        val cpu = cpuScreen()
        val cores = File("/proc/cpuinfo").readLines().count { it.startsWith("processor") }
        val rows = cpu.rows()
        assertEquals((0 until cores).map { "$it" }, rows.filter { it.first == "processor" }.map { it.second }.sorted())
        assertTrue(rows.size > cores)
        assertEquals(View.GONE, cpu.findViewById<View>(R.id.ly_root_ad).visibility)
    }

    @Test
    fun cpuInfoLinesSplitAtTheColon() {
        val cpuinfo = File.createTempFile("cpuinfo", "")
        cpuinfo.deleteOnExit()
        cpuinfo.writeText("processor\t: 0\nBogoMIPS\t: 38.40\nFeatures\t: fp asimd\n\nprocessor\t: 1\n" +
            "CPU part\t: 0xd05\nno colon here\npower management:\n\nHardware\t: Qualcomm\n")
        HostFiles.paths["/proc/cpuinfo"] = cpuinfo.path
        // Rows keep the file's order, so each one stays under its own processor.
        assertEquals(listOf("processor" to "0", "BogoMIPS" to "38.40", "Features" to "fp asimd",
            "processor" to "1", "CPU part" to "0xd05", "Hardware" to "Qualcomm"), cpuScreen().rows())
    }
}
