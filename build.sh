#!/usr/bin/env bash
set -e
v=14-robolectric-10818077
j=~/.m2/repository/org/robolectric/android-all/$v/android-all-$v.jar
mvn -q dependency:get -Dartifact=org.robolectric:android-all:$v
rm -rf target
mkdir target
cp -r src/main/res target
(echo '<resources>'
awk '/final class/{t=$5}/static int/{sub(";","",$6);print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>";if(t=="id")print "<item type=\"id\" name=\""$4"\"/>"}' src/main/java/com/sellerex/books2791/R.java | sed -E 's/_([A-Z])/.\1/g'
echo '</resources>') >target/res/values/public.xml
aapt package -M src/main/AndroidManifest.xml -S target/res -I $j -F target/app.ap_
javac -cp $j -d target/classes $(find src/main/java -name '*.java')
