/*
 * Static helpers that format the current time, reformat timestamp strings, and compare or subtract
 * times, each building a new SimpleDateFormat on every call. Parse failures are caught and
 * printed, leaving the method's initial result in place (null, 0, or a time of 0 meaning the
 * epoch). The checkTime methods strip separators and compare the remaining digits as longs, which
 * gives the right order only when both sides use the same field order and length.
 */
package com.obvevio.x5.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeFormate {

	/**
	 * 获取当前时间
	 * 
	 * @return
	 */
	public static String getTime(int t) {

		Date date = new Date(System.currentTimeMillis());
		SimpleDateFormat dateFormat = null;
		// t selects one of nine patterns, 0 to 8; t=3 yields 14 digits and t=5 yields 12 digits,
		// the forms the checks below compare against.
		if (t == 0) {
			// HH:mm:ss
			dateFormat = new SimpleDateFormat("HH:mm:ss");
		}
		else if (t == 1) {
			// yyyy-MM-dd HH:mm:ss
			dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		}
		else if (t == 2) {
			// yyyyMMdd
			dateFormat = new SimpleDateFormat("yyyyMMdd");
		}
		else if (t == 3) {
			// yyyyMMddHHmmss
			dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		}
		else if (t == 4) {
			// HHmmss
			dateFormat = new SimpleDateFormat("HHmmss");
		}
		else if (t == 5) {
			// yyyyMMddHHmm
			dateFormat = new SimpleDateFormat("yyyyMMddHHmm");
		}
		else if (t == 6) {
			// yyyy-MM-dd HH:mm
			dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		} else  if (t == 7) {
			dateFormat = new SimpleDateFormat("MM-dd HH:mm");
		} else if (t == 8) {
			dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		}
		return dateFormat.format(date);
	}

	public static String formatTime(String time){
		// Converts the slash-separated form with seconds into the dash-separated form with
		// minutes; returns null when time does not parse.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		SimpleDateFormat sdf_1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		String s = null;
		try {
			Date date = sdf.parse(time);
			s = sdf_1.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return s;
	}

	/**
	 * 计算两个时间之间相差的分钟数（不含整天部分）
	 * @param beginTime
	 * @param endTime
	 * @return
	 */
	public static int dateDiff(String beginTime, String endTime) {
		SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		int t = 0;
		try {
				java.util.Date start = sd.parse(beginTime);
				java.util.Date end = sd.parse(endTime);
				long diff = end.getTime() - start.getTime();//这样得到的差值是毫秒级别
				long days = diff / (1000 * 60 * 60 * 24);
				long hours = (diff % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
				long minutes = (diff % (1000 * 60 * 60 * 24) % (1000 * 60 * 60))
						/ (1000 * 60);
				long second = (diff % (1000 * 60 * 60 * 24) % (1000 * 60 * 60))
						% (1000 * 60) / 1000;
				// Whole days are dropped from the result. For example, 1 day 2 h 5 min apart gives
				// 2*60+5 = 125.
				t = (int)(hours * 60 + minutes);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return t;
	}

	/**
	 * 计算两个时间之间的差值：f为1时返回小时数，2时返回分钟部分，3时返回天数，其余返回分钟数（不含整天部分）
	 * @param f
	 * @param beginTime
	 * @param endTime
	 * @return
	 */
	public static int dateDiff(int f, String beginTime, String endTime) {
		SimpleDateFormat sd;
		// For f=3 only the date is parsed, so the day count ignores clock time.
		if (f == 3) {
			sd = new SimpleDateFormat("yyyy-MM-dd");
		} else {
			sd = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		}
		int t = 0;
		try {
			java.util.Date start = sd.parse(beginTime);
			java.util.Date end = sd.parse(endTime);
			long diff = end.getTime() - start.getTime();//这样得到的差值是毫秒级别
			long days = diff / (1000 * 60 * 60 * 24);
			long hours = (diff % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
			long minutes = (diff % (1000 * 60 * 60 * 24) % (1000 * 60 * 60))
					/ (1000 * 60);
			long second = (diff % (1000 * 60 * 60 * 24) % (1000 * 60 * 60))
					% (1000 * 60) / 1000;
			// For example, with 26 h 30 min apart, f=1 gives 24+2 = 26, f=2 gives 30, and any
			// other f except 3 gives 2*60+30 = 150.
			if (f == 1) {
				t = (int) (days *24 + hours);
			} else if(f == 2) {
				t = (int) minutes;
			}  else if(f == 3) {
				t = (int) days;
			} else {
				t = (int) (hours * 60 + minutes);
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return t;
	}

	public static boolean checkTime(String endTime){
		if (TextUtils.isEmpty(endTime)){
			return false;
		} else {
			// Removing separators turns yyyy-MM-dd HH:mm into 12 digits to match getTime(5); the
			// result is true only when endTime is strictly later than the current minute. Any
			// other non-digit character makes Long.parseLong throw NumberFormatException.
			endTime = endTime.replace("-","").replace(":","").replace(" ","");
			long t = Long.parseLong(endTime);
			long n = Long.parseLong(getTime(5));
            return t - n > 0;
		}
	}

	public static boolean checkServiceTime(String endTime){
		if (TextUtils.isEmpty(endTime)){
			return false;
		} else {
			// Expects yyyy/MM/dd HH:mm:ss so that its 14 digits line up with getTime(3).
			endTime = endTime.replace("/","").replace(":","").replace(" ","");
			long t = Long.parseLong(endTime);
			long n = Long.parseLong(getTime(3));
            return t - n > 0;
		}
	}

	public static boolean checkTime(String beginTime,String endTime){
		if (TextUtils.isEmpty(beginTime) || TextUtils.isEmpty(endTime)){
			return false;
		} else {
			beginTime = beginTime.replace("-","").replace(":","").replace(" ","");
			endTime = endTime.replace("-","").replace(":","").replace(" ","");
			long t = Long.parseLong(endTime);
			long n = Long.parseLong(beginTime);
			// Unlike the single-argument checks, equal times count as true here.
			return t - n >= 0;
		}
	}

	/**
	 * 将时间转换为距今的描述
	 */
	public static String getStandardDate(String timeStr) {

		StringBuffer sb = new StringBuffer();

		SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		long t = 0;
		try {
			t = format.parse(timeStr).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// If parsing fails, t stays 0 and the elapsed time is measured from the epoch.
		long time = (System.currentTimeMillis() - t);
		long mill = (long) Math.ceil(time / 1000);//秒前
		long minute = (long) Math.ceil(time / 60 / 1000f);//分钟前
		long hour = (long) Math.ceil(time / 60 / 60 / 1000f);//小时
		long day = (long) Math.ceil(time / 24 / 60 / 60 / 1000f);//天前

		// Each unit is rounded up, and a unit is shown only once it exceeds 1. For example, 90
		// minutes gives hour 2 and day 1, so the output is 2小时前.
		if (day-1 > 0) {
			sb.append(day + "天");
		} else if (hour-1 > 0) {
			if (hour >= 24) {
				sb.append("1天");
			} else {
				sb.append(hour + "小时");
			}
		} else if (minute-1 > 0) {
			if (minute == 60) {
				sb.append("1小时");
			} else {
				sb.append(minute + "分钟");
			}
		} else if (mill-1 > 0) {
			if (mill == 60) {
				sb.append("1分钟");
			} else {
				sb.append(mill + "秒");
			}
		} else {
			sb.append("刚刚");
		}
		// Every result except 刚刚 gets the 前 suffix.
		if (!sb.toString().equals("刚刚")) {
			sb.append("前");
		}
		return sb.toString();
	}

}
