#!/bin/sh
set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
C=node_modules/@capacitor/android/capacitor/src/main
R= P=
for a in target/lib/*.aar; do
  d=${a%.aar}
  unzip -qo "$a" -d "$d"
  unzip -qo "$d/classes.jar" -d target/classes
  if [ -d "$d/res" ]; then aapt2 compile --dir "$d/res" -o "$d.zip"; R="$R -R $d.zip"; fi
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
aapt2 compile --dir $C/res -o target/cap.zip
aapt2 compile --dir src/main/res -o target/app.zip
aapt2 link -I target/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml $R -R target/cap.zip -R target/app.zip \
  --auto-add-overlay --java target/gen --custom-package com.getcapacitor.android --extra-packages "${P#:}" \
  -A src/main/assets -A $C/assets -o target/app.apk
javac -nowarn -d target/classes -cp "target/classes:target/lib/*" $(find $C/java target/gen -name '*.java')
mvn "$@"
