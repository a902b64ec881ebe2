#!/bin/sh
set -e
mvn -q dependency:resolve
M=~/.m2/repository
rm -rf target/res && mkdir -p target && cp -r src/main/res target/res
awk '/class [a-z]+ /{t=$5} /int .* = /{n=$4; v=$6; sub(";","",v)
 if(t!~/^(color|style|xml)$/){print "<public type=\""t"\" name=\""n"\" id=\""v"\"/>"; if(t=="id")print "<item type=\"id\" name=\""n"\"/>"}}
 BEGIN{print "<resources>"} END{print "</resources>"}' src/main/java/com/pritavo/books17182/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -F target/resources.ap_ \
 -I $M/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar
unzip -o -q $M/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar -d target
unzip -o -q target/classes.jar -d target/test-classes
mvn test
