package com.ibm.tools.rmic.iiop;

/**
 * Version information for the RMI over IIOP compiler tools.
 **/


public class Version {

    /**
     * The traditional name for this project.
     **/
    public static final String PROJECT_NAME = "IBM Compiler for RMI over IIOP";
                                                                                
    /** The current build level. */
    public static final String BUILD = "orbsol131-20030618";
                                                                                
    /** Name of the project plus build level. */
    public static final String FULL = PROJECT_NAME + " build " + BUILD;
                                                                                
    /**
     * Return the full version string.
     **/
    public static String asString()
    {
        return FULL;
    }

    /**
     * Return just the build level tag.
     **/
    public static String getBuildLevel()
    {
            return BUILD;
    }

    private static String  runtimeBuildLevel;  // just the build level string
    private static short   runtimeVersionMajor;
    private static short   inlineVersionMajor;

    static {
        // Zero means no runtime major version is known. It differs from the tools' major, so a
        // missing or older runtime is reported as incompatible.
        runtimeVersionMajor = 0;
	inlineVersionMajor = 4880;

        try {
            // Probe whether the runtime classes are available.
            Class.forName("com.ibm.rmi.util.Version");

            try {
                runtimeBuildLevel = com.ibm.rmi.util.Version.getBuildLevel();
            } catch (java.lang.NoSuchMethodError nsmex) {
                // The class exists but lacks the method, so the runtime still counts as loadable.
                // Only a missing class yields null.
                runtimeBuildLevel = "unknown";
            }

            // Save the major version of the runtime.

            try {
                // Caught on its own so that a missing method keeps the build level already read.
                runtimeVersionMajor = com.ibm.rmi.util.Version.getVersionMajor();
            } catch (java.lang.NoSuchMethodError nsmex) {
                // older runtime: keep the major version at 0
            }

        } catch (ClassNotFoundException loadex) {
            // Null marks the runtime as not loadable, and the major version stays 0.
            runtimeBuildLevel = null;
        }

    }

    /**
     * Return true if the runtime classes could be loaded.
     **/
    public static boolean runtimeIsLoadable()
    {
        return (runtimeBuildLevel != null);
    }

    /**
     * Return true if the runtime and tools belong to the same real version
     * family (such that the combination of them is valid).
     **/
    public static boolean runtimeAndToolsAreCompatible()
    {
        // Only the major numbers are compared, not the build levels.
        return (runtimeVersionMajor == inlineVersionMajor);
    }

    /**
     * Return the major version number of the tools.
     **/
    public static short getVersionMajor()
    {
        return inlineVersionMajor;
    }

    /**
     * Return the major version number of the runtime.
     **/
    public static short getRuntimeVersionMajor()
    {
        return runtimeVersionMajor;
    }
    
    /**
     * Return just the build level tag of the runtime.
     **/
    public static String getRuntimeBuildLevel()
    {
        // Null when the runtime classes could not be loaded.
        return runtimeBuildLevel;
    }

    public static void main(String[] args)
    {
        System.out.println(FULL);
    }

}
