#!/bin/sh -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=target/aar
pkgs=com.elsanor.mobifitnessdemo
for aar in target/aar/*.aar; do
    d=${aar%.aar}
    unzip -qo $aar -d $d
    unzip -qo $d/classes.jar -d target/classes
    [ -d $d/res ] && res="$res -S $d/res"
    pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
mkdir -p target/gen
aapt package -f -m -J target/gen -M src/main/AndroidManifest.xml -S src/main/res $res --auto-add-overlay \
    -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_ --extra-packages $pkgs
javac -d target/classes $(find target/gen -name R.java)
mvn "$@"
