package com.ibm.rmi.util;

/**
 * Stand-in for the ORB runtime's version information: the real class
 * ships with IBM's ORB runtime, not with these tools. It stands for a
 * runtime of the tools' own version family.
 **/
public class Version {

    /**
     * Return just the build level tag of this stand-in runtime.
     **/
    public static String getBuildLevel()
    {
        return "orb-runtime-stand-in";
    }

    /**
     * Return the major version number of the runtime.
     **/
    public static short getVersionMajor()
    {
        return 4880;
    }

}
