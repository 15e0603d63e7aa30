#!/bin/sh -e
# Links the resources at R.java's ids with aapt2, then tests with Maven.
mvn -q test-compile
M=~/.m2/repository
awk -F'[ =;]+' '/ class /{t=$6}/ int /{print "com.ralnerex.science17454:"t"/"$5" = "$6}' src/main/java/com/ralnerex/science17454/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $M/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/res.apk target/res.zip
cd target/test-classes
unzip -p $M/androidx/test/monitor/1.8.0/*.aar classes.jar | jar x
cd ../..
mvn test
