/*
 * Reads device facts: build fields such as model, maker and OS release, total RAM from
 * /proc/meminfo, cpu0 clock speeds from cpufreq sysfs files, and the CPU description from
 * /proc/cpuinfo. The file readers catch I/O errors and fall back to 0, -1, null or an empty string
 * instead of throwing. getCpuArch builds on getCpuInfoText, matching marker words in that text to
 * an architecture name plus a floating-point suffix.
 */
package com.brivilio.mycs.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;

public class PhoneUtil {
    /**
     * All three paths name cpu0, so the frequency readers describe only the first core; under the
     * Linux cpufreq interface each file holds one integer in kHz.
     */
    private final static String minFreqPath = "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq";
    private final static String curFreqPath = "/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq";
    private final static String maxFreqPath = "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq";

    public static String[] getModelList(Context context) {
        String localModel = android.os.Build.MODEL;
        return null;
    }

    /**
     * 获取手机型号 model
     *
     * @return 返回手机型号
     */
    public static String getModel() {
        return android.os.Build.MODEL;
    }

    /**
     * Returns total RAM in MB, or -1 if /proc/meminfo cannot be read; an empty file leaves 0. Only
     * the first line is parsed, expected to be MemTotal in kB: splitting "MemTotal:    3884164 kB"
     * on whitespace gives fields[1] = "3884164", and integer division by 1024 yields 3793.
     */
    public static long getTotalMemory() {
        String memInfoPath = "/proc/meminfo";// 系统内存信息文件
        String firstLine;
        String[] fields;
        long initial_memory = 0;

        try {
            FileReader fileReader = new FileReader(memInfoPath);
            BufferedReader bufferedReader = new BufferedReader(
                    fileReader, 8192);
            firstLine = bufferedReader.readLine();// 读取meminfo第一行，系统总内存大小

            if (firstLine != null) {
                fields = firstLine.split("\\s+");

                initial_memory = Integer.valueOf(fields[1]) / 1024;// 系统总内存单位是KB，除以1024转换为MB
            }
            bufferedReader.close();

        } catch (IOException e) {
            initial_memory = -1;
        }

        return initial_memory;
    }


    /**
     * Parses the first line of cpuinfo_max_freq as an int, keeping the file's kHz unit; on any I/O
     * failure the trace is printed and 0 is returned, the same value a zero reading would give.
     */
    public static int getMaxCpuFreq() {
        int maxFreq = 0;
        FileReader fr = null;
        BufferedReader br = null;
        try {
            fr = new FileReader(maxFreqPath);
            br = new BufferedReader(fr);
            String text = br.readLine();
            maxFreq = Integer.parseInt(text.trim());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fr != null) {
                try {
                    fr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return maxFreq;
    }

    /**
     * Same read-and-parse steps on the minimum-frequency file, returning 0 when it cannot be read.
     */
    public static int getMinCpuFreq() {
        int minFreq = 0;
        FileReader fr = null;
        BufferedReader br = null;
        try {
            fr = new FileReader(minFreqPath);
            br = new BufferedReader(fr);
            String text = br.readLine();
            minFreq = Integer.parseInt(text.trim());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fr != null) {
                try {
                    fr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return minFreq;
    }

    /**
     * Same steps on scaling_cur_freq, which gives the speed at the moment of the call, so repeated
     * calls can differ; 0 on failure.
     */
    public static int getCurCpuFreq() {
        int curFreq = 0;
        FileReader fr = null;
        BufferedReader br = null;
        try {
            fr = new FileReader(curFreqPath);
            br = new BufferedReader(fr);
            String text = br.readLine();
            curFreq = Integer.parseInt(text.trim());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fr != null) {
                try {
                    fr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return curFreq;
    }

    public static String getCpuModel() {
        String model = null;

        FileReader fr = null;
        BufferedReader br = null;
        try {
            fr = new FileReader("/proc/cpuinfo");
            br = new BufferedReader(fr);
            // The limit of 2 splits only at the first colon followed by whitespace, so later
            // colons stay in the value: "Processor\t: ARMv7 Processor rev 1 (v7l)" gives
            // sections[1] = "ARMv7 Processor rev 1 (v7l)". A line without that separator yields
            // one section and the method returns null.
            String[] sections = br.readLine().split(":\\s+", 2);
            if (sections.length > 1) {
                model = sections[1];
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fr != null) {
                try {
                    fr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return model;
    }

    /**
     * Returns the start of /proc/cpuinfo for architecture matching, or just "Intel" when the
     * primary ABI is x86, in which case the file is not read; an I/O failure leaves "".
     */
    public static String getCpuInfoText() {
        String cpuInfoTxt = "";
        String armArchFile = "/proc/cpuinfo";
        int DEFAULT_BUFFER_SIZE = 1024;
        if (android.os.Build.CPU_ABI.equalsIgnoreCase("x86")) {
            cpuInfoTxt = "Intel";
        } else {
            try {
                RandomAccessFile reader = new RandomAccessFile(armArchFile, "r");
                byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
                try {
                    reader.read(buffer);
                } finally {
                    reader.close();
                }
                cpuInfoTxt = new String(buffer);
                // A single read fills at most 1024 bytes and the rest of the buffer stays zero, so
                // the decoded text ends in NUL characters; cutting at the first one keeps only the
                // bytes read.
                final int index = cpuInfoTxt.indexOf(0x00);
                if (index != -1)
                    cpuInfoTxt = cpuInfoTxt.substring(0, index);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return cpuInfoTxt;
    }

    /**
     * The first of ARMv5, ARMv6, ARMv7 and Intel found, in that order, picks the base name; no
     * match returns "unknown" without a suffix. The suffix prefers neon, then vfpv3, then a
     * space-led vfp, else "_none", giving e.g. "armv7_neon". The x86 branch of getCpuInfoText
     * returns only "Intel", so that path yields "x86_none". Unlike the rest of the class this
     * needs an instance.
     */
    public String getCpuArch() {
        String cpuInfoTxt = getCpuInfoText();

        String arch = "unknown";
        if (cpuInfoTxt.contains("ARMv5")) {
            arch = "armv5";
        } else if (cpuInfoTxt.contains("ARMv6")) {
            arch = "armv6";
        } else if (cpuInfoTxt.contains("ARMv7")) {
            arch = "armv7";
        } else if (cpuInfoTxt.contains("Intel")) {
            arch = "x86";
        } else {
            return arch;
        }
        if (cpuInfoTxt.contains("neon")) {
            arch += "_neon";
        } else if (cpuInfoTxt.contains("vfpv3")) {
            arch += "_vfpv3";
        } else if (cpuInfoTxt.contains(" vfp")) {
            arch += "_vfp";
        } else {
            arch += "_none";
        }
        return arch;
    }

    /**
     * Returns the MAC address from the current Wi-Fi connection info held by the system
     * WifiManager.
     */
    public static String getMacAddress2(Context context) {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        return info.getMacAddress();
    }

    public static String getManufacturer() {
        //厂商
        return Build.MANUFACTURER;
    }

    public static String getAndroidVersion() {
        //Android系统版本号
        return "Android " + Build.VERSION.RELEASE;
    }
}
