/*
 * Checks the tools' version reporting: main must print one line that equals asString and ends with
 * the build level. When the com.ibm.rmi runtime classes can load, the runtime checks must agree
 * with the tools' major version. When they cannot load, the checks must return false or null
 * rather than throw.
 */
package com.ibm.tools.rmic.iiop;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import org.junit.Test;

public class VersionTest {

    @Test
    public void mainPrintsTheFullVersionLine()
    {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Autoflush pushes each println into bytes at once.
        System.setOut(new PrintStream(bytes, true));
        try {
            Version.main(new String[0]);
        } finally {
            // Restoring in finally keeps a throwing main from leaving later tests writing into
            // bytes.
            System.setOut(out);
        }
        String line = bytes.toString().trim();
        assertEquals("IBM Compiler for RMI over IIOP build orbsol131-20030618", line);
        assertEquals(Version.asString(), line);
        assertTrue(line.endsWith(" " + Version.getBuildLevel()));
    }

    @Test
    public void runtimePresentIsCompatible()
    {
        assertTrue(Version.runtimeIsLoadable());
        assertEquals("orb-runtime-stand-in", Version.getRuntimeBuildLevel());
        assertEquals(Version.getVersionMajor(), Version.getRuntimeVersionMajor());
        assertTrue(Version.runtimeAndToolsAreCompatible());
    }

    @Test
    public void runtimeAbsentIsNotLoadable() throws Exception
    {
        URL classes = Version.class.getProtectionDomain().getCodeSource().getLocation();
        // A null parent means only bootstrap classes and the tools' own location are visible, so
        // Version is defined afresh.
        ClassLoader withoutRuntime = new URLClassLoader(new URL[] { classes }, null) {
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException
            {
                // Refusing these names makes the runtime look absent even when it sits at the same
                // location.
                if (name.startsWith("com.ibm.rmi.")) {
                    throw new ClassNotFoundException(name);
                }
                return super.loadClass(name, resolve);
            }
        };
        Class<?> tools = withoutRuntime.loadClass(Version.class.getName());
        assertNotSame(Version.class, tools);
        // Reflection is needed because tools is a different Class from the one this test compiled
        // against.
        assertEquals(false, call(tools, "runtimeIsLoadable"));
        assertNull(call(tools, "getRuntimeBuildLevel"));
        assertEquals(false, call(tools, "runtimeAndToolsAreCompatible"));
    }

    private static Object call(Class<?> type, String name) throws Exception
    {
        Method method = type.getMethod(name);
        return method.invoke(null);
    }

}
